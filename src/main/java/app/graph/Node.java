package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a graph, with the items attached to it in order.
 */
public class Node {
    private final List items = new ArrayList();

    public List getItems() {
        return items;
    }
}
