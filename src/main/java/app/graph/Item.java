package app.graph;

/**
 * An item between two nodes, attached to both.
 */
public class Item {
    private final Node source, target;

    public Item(Node source, Node target) {
        this.source = source;
        this.target = target;
        source.getItems().add(this);
        target.getItems().add(this);
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }
}
