/*
 * Forwards each mouse-wheel event it receives, unchanged, to the canvas given at construction by
 * calling that canvas's mouseWheelMoved.
 */
package app.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class MouseWheelForwarder implements MouseWheelListener {
    private final ViewCanvas canvas;
    
    MouseWheelForwarder(final ViewCanvas c) {
        canvas = c;
    }
    
    public void mouseWheelMoved(final MouseWheelEvent mwe) {
        canvas.mouseWheelMoved(mwe);
    }
    
}
