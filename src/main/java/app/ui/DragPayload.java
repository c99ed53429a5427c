package app.ui;

import java.awt.datatransfer.StringSelection;

/**
 * The text a drag carries.
 */
class DragPayload extends StringSelection {
    DragPayload(String text) {
        super(text);
    }
}
