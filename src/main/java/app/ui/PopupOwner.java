package app.ui;

import java.awt.Component;

import javax.swing.JPopupMenu;

/**
 * Shows popups over its invoker and holds the action pending after one closes.
 */
class PopupOwner {
    final Component invoker;
    private Runnable pending;

    PopupOwner(Component invoker) {
        this.invoker = invoker;
    }

    static void setPending(PopupOwner owner, Runnable action) {
        owner.pending = action;
    }

    static Runnable pendingAction(PopupOwner owner) {
        return owner.pending;
    }

    void show(JPopupMenu popup, int x, int y) {
        popup.addPopupMenuListener(new PopupCloseListener(this));
        popup.show(invoker, x, y);
    }
}
