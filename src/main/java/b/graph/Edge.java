package b.graph;

/**
 * An edge from a source to a target.
 */
public class Edge {
    private final Object source, target;

    public Edge(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }
}
