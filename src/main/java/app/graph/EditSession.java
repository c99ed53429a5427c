package app.graph;

/**
 * A captured place: a node and an index in its items.
 */
public class EditSession {
    private final Node node;
    private final int index;

    public EditSession(Node node, int index) {
        this.node = node;
        this.index = index;
    }

    public Node getNode() {
        return node;
    }

    public int getIndex() {
        return index;
    }
}
