package app.ui;

import java.awt.Component;
import java.awt.event.MouseWheelEvent;

import javax.swing.JComponent;

/**
 * A canvas that receives the wheel events of its children as its own.
 */
public class ViewCanvas extends JComponent implements ComponentHost {
    private final MouseWheelForwarder forwarder = new MouseWheelForwarder(this);

    public ViewCanvas() {
        addContainerListener(new ChildComponentListener(this));
    }

    public void childAdded(Component child) {
        child.addMouseWheelListener(forwarder);
    }

    public void childRemoved(Component child) {
        child.removeMouseWheelListener(forwarder);
    }

    /**
     * Hands the event to the canvas's own wheel listeners.
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        processMouseWheelEvent(e);
    }

    public void update() {
        repaint();
    }
}
