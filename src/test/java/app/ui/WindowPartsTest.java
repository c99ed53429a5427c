/*
 * Checks two parts that need a real window system: PopupOwner, whose popup hide task requests
 * focus on the invoker, and DragOwner, which clears its payload when a drag ends. popupAfter
 * drives a popup on the event thread and counts focus requests, and KeptDragSource keeps each
 * drag's context so that the test can end the drags by hand, in any order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.FlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Parts that need a display: run under Xvfb. */
public class WindowPartsTest {

    @Before
    public void needsADisplay() {
        // Without a display the tests are skipped rather than failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    }

    /** A caller's invoker that counts the focus requests it gets; the window gives it none. */
    static class Invoker extends JButton {
        int focusRequests;

        Invoker() {
            // Because the button cannot take focus, the count reflects only the requests made to
            // it, not focus the window would give it.
            setFocusable(false);
        }

        public boolean requestFocusInWindow() {
            focusRequests++;
            // The count is taken first, and the normal request then still goes ahead.
            return super.requestFocusInWindow();
        }
    }

    /** Stands in for the platform's drag: keeps each drag's context instead of starting it. */
    static class KeptDragSource extends DragSource {
        DragSourceContext context;

        public void startDrag(DragGestureEvent trigger, Cursor cursor, Image image, Point offset,
                Transferable transferable, DragSourceListener listener, FlavorMap map) {
            // The context is built as DragSource would build it, but no platform drag starts, so
            // the test can call dragDropEnd on it.
            context = createDragSourceContext(trigger, cursor, image, offset, transferable, listener);
        }
    }

    /** Shows and hides a popup, perhaps shows it again, and counts the focus requests. */
    private static int popupAfter(final boolean showAgain) throws Exception {
        final Invoker invoker = new Invoker();
        final JFrame frame = new JFrame();
        // The frame is built and shown on the event thread.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.add(invoker);
                frame.setSize(200, 100);
                frame.setVisible(true);
            }
        });
        // Waits until the window is active, so that no activation event reaches the popup.
        for (int i = 0; i < 100 && !frame.isActive(); i++) {
            Thread.sleep(20);
        }
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                PopupOwner owner = new PopupOwner(invoker);
                JPopupMenu popup = new JPopupMenu();
                popup.add("item");
                // Showing and then hiding the popup leaves a hide task pending on the event queue.
                owner.show(popup, 5, 5);
                popup.setVisible(false);
                if (showAgain) {
                    owner.show(popup, 5, 5);
                    // Showing the popup again cancels the pending hide task, so none is left.
                    assertNull(PopupOwner.pendingAction(owner));
                }
            }
        });
        // A one-element array carries the count out, because an anonymous class can only capture
        // final locals.
        final int[] requests = new int[1];
        // Runs after the hide task, which was posted first; closing the window hides the popup.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Read on the event thread after the hide task has had its turn.
                requests[0] = invoker.focusRequests;
                frame.dispose();
            }
        });
        return requests[0];
    }

    @Test
    public void theHideTaskRunsOnlyIfStillPending() throws Exception {
        // One hide gives one focus request; showing the popup again before the task runs gives
        // none.
        assertEquals(1, popupAfter(false));
        assertEquals(0, popupAfter(true));
    }

    @Test
    public void theDropClearsThePayloadOnlyIfStillTheSame() {
        KeptDragSource source = new KeptDragSource();
        JButton button = new JButton();
        // The recognizer registers no listeners, since it is only needed to build a gesture event.
        DragGestureRecognizer recognizer = new DragGestureRecognizer(source, button, DnDConstants.ACTION_COPY) {
            protected void registerListeners() {
            }

            protected void unregisterListeners() {
            }
        };
        // A mouse press serves as the gesture's trigger event.
        DragGestureEvent gesture = new DragGestureEvent(recognizer, DnDConstants.ACTION_COPY, new Point(),
                Collections.singletonList(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false)));
        DragOwner owner = new DragOwner();
        owner.startDrag(gesture, new DragPayload("first"));
        DragSourceContext first = source.context;
        DragPayload newer = new DragPayload("second");
        // A second drag from the same gesture replaces the payload with newer.
        owner.startDrag(gesture, newer);

        // Ending the first drag leaves newer in place, because the payload is no longer the one
        // that drag started with.
        first.dragDropEnd(new DragSourceDropEvent(first));
        assertSame(newer, DragOwner.getPayload(owner));
        source.context.dragDropEnd(new DragSourceDropEvent(source.context));
        // Ending the current drag clears the payload.
        assertNull(DragOwner.getPayload(owner));
    }
}
