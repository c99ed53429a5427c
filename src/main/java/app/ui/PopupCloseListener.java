package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Clears the owner's pending action when the popup menu is shown and
 * schedules a new one once the popup menu becomes invisible.
 */
class PopupCloseListener implements PopupMenuListener {
    private final PopupOwner owner;

    PopupCloseListener(PopupOwner o) {
        owner = o;
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Showing the popup again drops any pending action.
        PopupOwner.setPending(owner, null);
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        JPopupMenu popup = (JPopupMenu) e.getSource();
        // Detaches itself, so each listener instance handles a single hide.
        popup.removePopupMenuListener(this);
        // The action is stored before it is posted, so the owner holds the same task that later
        // runs on the event dispatch thread after the popup has closed.
        PopupOwner.setPending(owner, new PopupHideTask(this));
        SwingUtilities.invokeLater(PopupOwner.pendingAction(owner));
    }

    static PopupOwner getOwner(PopupCloseListener listener) {
        return listener.owner;
    }
}
