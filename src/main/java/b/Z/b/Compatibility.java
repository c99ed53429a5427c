package b.Z.b;

import app.graph.EditSession;
import app.graph.Item;

/**
 * The item editor of the compatibility mode: takes items out of their nodes and puts them back.
 */
public class Compatibility {
    /**
     * Mode flag, false unless set.
     */
    public static boolean enabled;

    /**
     * @return the item's place in its source's items
     */
    public EditSession captureOld(Item item) {
        return new EditSession(item.getSource(), item.getSource().getItems().indexOf(item));
    }

    /**
     * @return the item's place in its target's items
     */
    public EditSession captureNew(Item item) {
        return new EditSession(item.getTarget(), item.getTarget().getItems().indexOf(item));
    }

    /**
     * Takes the item out of its source's and its target's items.
     */
    public void apply(Item item) {
        item.getSource().getItems().remove(item);
        item.getTarget().getItems().remove(item);
    }

    /**
     * Puts the item back at the two captured places.
     */
    public void restore(Item item, EditSession oldState, EditSession newState) {
        oldState.getNode().getItems().add(oldState.getIndex(), item);
        newState.getNode().getItems().add(newState.getIndex(), item);
    }
}
