/*
 * Undoable command that moves an item between applied and restored states through the editor. Old
 * and new session snapshots are captured right before each apply so that the later restore can use
 * them.
 */
package app.ui;

import app.graph.EditSession;
import app.graph.Item;
import app.graph.Node;
import b.Z.b.Compatibility;

/**
 * Undoable command that applies or restores an item through the editor.
 */
class EditCommand extends UndoableAction {
    boolean applied;
    private final Compatibility editor;
    Node source;
    Item item;
    Node sourceBackup;
    EditSession oldState;
    EditSession newState;

    public EditCommand(Node source, Item item, boolean applied,
            Compatibility editor) {
        this.source = source;
        this.item = item;
        this.applied = applied;
        this.editor = editor;
        // Snapshots are taken up front only for a command that starts applied.
        if (applied) {
            this.oldState = editor.captureOld(item);
            this.newState = editor.captureNew(item);
        }
    }

    public void undo() {
        if (applied) {
            editor.restore(item, oldState, newState);
            if (!Figure.enabled) {
                return;
            }
        }
        // Capturing before apply makes the snapshots describe the item as it was just before this
        // apply.
        this.oldState = editor.captureOld(item);
        this.newState = editor.captureNew(item);
        editor.apply(item);
    }

    public void redo() {
        if (applied) {
            this.oldState = editor.captureOld(item);
            this.newState = editor.captureNew(item);
            editor.apply(item);
            if (!Figure.enabled) {
                return;
            }
        }
        editor.restore(item, oldState, newState);
    }
}
