/*
 * When a drag ends, clears the owner's payload only if it is still this listener's payload,
 * leaving any newer payload in place.
 */
package app.ui;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndListener extends DragSourceAdapter {
    private final DragOwner owner;
    private final DragPayload payload;

    DragEndListener(DragOwner o, DragPayload p) {
        owner = o;
        payload = p;
    }

    public void dragDropEnd(DragSourceDropEvent e) {
        if (DragOwner.getPayload(owner) == payload) {
            DragOwner.setPayload(owner, null);
        }
    }
}
