/*
 * Checks small Swing and value parts: ViewCanvas receiving wheel events from its children, the
 * plink listener that Owner creates, the text area from TextOwner whose preferred width follows
 * the caret, NodeController's existing-edge test, and the simple holders ConstantScalar,
 * NamedToken, SloppyRectMode and WeakRefMap.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.junit.Test;

import b.event.PLinkEvent;
import b.event.PLinkListener;

public class SwingPartsTest {

    /** A caller's canvas that counts its repaints. */
    static class CountingCanvas extends ViewCanvas {
        /**
         * Counts repaint calls through this overload instead of painting.
         */
        int repaints;

        public void repaint(long tm, int x, int y, int width, int height) {
            // Component.repaint() ends in this five-argument overload, so a plain repaint call is
            // counted here too.
            repaints++;
        }
    }

    @Test
    public void wheelEventsOfChildrenReachTheCanvasUntilRemoved() {
        ViewCanvas canvas = new ViewCanvas();
        final List received = new ArrayList();
        canvas.addMouseWheelListener(new MouseWheelListener() {
            public void mouseWheelMoved(MouseWheelEvent e) {
                received.add(e);
            }
        });
        JPanel child = new JPanel();
        canvas.add(child);
        MouseWheelEvent wheel = new MouseWheelEvent(child, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1);
        // The event is dispatched on the child, and the canvas's listener is expected to get the
        // same event object.
        child.dispatchEvent(wheel);
        assertEquals(1, received.size());
        assertSame(wheel, received.get(0));

        canvas.remove(child);
        // After removal, the child's event no longer reaches the canvas.
        child.dispatchEvent(wheel);
        assertEquals(1, received.size());
    }

    @Test
    public void onlyPlinkStateFourUpdatesTheView() {
        CountingCanvas canvas = new CountingCanvas();
        PLinkListener listener = new Owner(canvas).createListener();
        // State 3 causes no repaint; only state 4 updates the view.
        listener.plinkChanged(new PLinkEvent(this, 3));
        assertEquals(0, canvas.repaints);
        listener.plinkChanged(new PLinkEvent(this, 4));
        assertEquals(1, canvas.repaints);
    }

    @Test
    public void theTextAreaWidthFollowsTheCaretWhileEditable() throws Exception {
        JTextArea area = new TextOwner().createTextArea("a line of text");
        area.setSize(20, 20);
        // With the caret at the end of the text, its x is the right edge of the text.
        area.setCaretPosition(area.getText().length());
        int caret = area.modelToView(area.getCaretPosition()).x;
        // The preferred width leaves at least 3 pixels past the caret.
        assertTrue(area.getPreferredSize().width >= caret + 3);
        area.setEditable(false);
        int fixed = area.getPreferredSize().width;
        area.setEditable(true);
        // While the area is editable it asks for more width than when it is read-only.
        assertTrue(area.getPreferredSize().width > fixed);
    }

    @Test
    public void existingEdgesExcludeThoseTouchingANewNode() {
        java.util.HashSet newNodes = new java.util.HashSet();
        newNodes.add("new");
        // The result answers true for an edge whose ends are both outside newNodes.
        b.data.ProviderAdapter existing = new NodeController().existingEdges(newNodes);
        assertTrue(existing.getBool(new b.graph.Edge("a", "b")));
        // An edge with either end in newNodes answers false.
        assertEquals(false, existing.getBool(new b.graph.Edge("a", "new")));
        assertEquals(false, existing.getBool(new b.graph.Edge("new", "b")));
    }

    @Test
    public void smallValuesKeepWhatTheyWereGiven() {
        ConstantScalar scalar = new ConstantScalar(2);
        scalar.setValue(5);
        // ConstantScalar ignores setValue and keeps the 2 it was built with.
        assertEquals(2.0, scalar.getValue(), 0);
        assertEquals("token", new NamedToken("token").toString());
        // toString gives the given token, or a fixed text for the mode.
        assertEquals("sloppy rect painting off", new SloppyRectMode().toString());
        WeakRefMap map = new WeakRefMap();
        Object key = "key";
        Object value = new Object();
        map.put(key, value);
        assertSame(value, map.get(key));
        map.clear();
        // clear removes the entries, so the key finds nothing.
        assertNull(map.get(key));
    }
}
