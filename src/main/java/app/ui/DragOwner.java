package app.ui;

import java.awt.dnd.DragGestureEvent;

/**
 * Starts drags and holds the payload of the current one.
 */
class DragOwner {
    private DragPayload payload;

    static DragPayload getPayload(DragOwner owner) {
        return owner.payload;
    }

    static void setPayload(DragOwner owner, DragPayload payload) {
        owner.payload = payload;
    }

    void startDrag(DragGestureEvent e, DragPayload p) {
        payload = p;
        e.startDrag(null, p, new DragEndListener(this, p));
    }
}
