package app.ui;

import javax.swing.JTextArea;

/**
 * Creates the text areas that grow with their caret.
 */
class TextOwner {
    JTextArea createTextArea(String text) {
        return new AutoGrowTextArea(this, text);
    }
}
