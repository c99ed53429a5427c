/*
 * Text area that, while editable, widens its reported preferred size so the caret rectangle plus a
 * 3-pixel margin fits. It skips painting entirely when the graphics' font height is zero or less.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * Text area whose preferred width grows to keep the caret visible while
 * editable.
 */
class AutoGrowTextArea extends JTextArea {
    private final TextOwner owner;

    AutoGrowTextArea(TextOwner owner, String text) {
        super(text);
        this.owner = owner;
    }

    public Dimension getPreferredSize() {
        Dimension r = super.getPreferredSize();
        if (isEditable()) {
            try {
                Rectangle caret = modelToView(getCaretPosition());
                if (caret != null && r != null) {
                    if (caret.x + 3 > r.width) {
                        // Grows only when the caret's left edge plus 3 passes the width, e.g.
                        // width 100, caret x 98, caret width 2 gives 98 + 2 + 3 = 103; a negative
                        // caret width counts as 0.
                        r.width = caret.x + Math.max(0, caret.width) + 3;
                    }
                }
            } catch (BadLocationException neverThrown) {
            }
        }
        return r;
    }

    protected void paintComponent(Graphics g) {
        if (g.getFontMetrics().getHeight() > 0) {
            super.paintComponent(g);
        }
    }
}
