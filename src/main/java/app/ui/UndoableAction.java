package app.ui;

/**
 * An edit that can be undone and redone.
 */
abstract class UndoableAction {
    public abstract void undo();

    public abstract void redo();
}
