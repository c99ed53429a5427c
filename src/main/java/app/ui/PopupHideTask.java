package app.ui;

/**
 * Runs after a popup closed: gives the focus back to the invoker unless the task was dropped.
 */
class PopupHideTask implements Runnable {
    private final PopupCloseListener listener;

    PopupHideTask(PopupCloseListener listener) {
        this.listener = listener;
    }

    public void run() {
        PopupOwner owner = PopupCloseListener.getOwner(listener);
        if (PopupOwner.pendingAction(owner) == this) {
            PopupOwner.setPending(owner, null);
            owner.invoker.requestFocusInWindow();
        }
    }
}
