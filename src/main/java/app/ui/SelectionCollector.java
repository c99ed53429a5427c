/*
 * Collects items in two phases. commit and commitOne add sessions to the sink and store a
 * direction number as each session's index, while record queues from, item and to entries. flush
 * adds a queued item missing from the collection when both its sessions are in the sink and the to
 * index is exactly one above the from index.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import app.graph.EditSession;
import app.graph.Item;

/**
 * Records visited entries with their order; on flush, adds each recorded item
 * whose two ends were visited in consecutive order to the collection.
 */
class SelectionCollector implements SelectionCallback {
    private final Collection sink;
    private final Collection collection;
    private final app.graph.Index indexer;
    private final ArrayList fromList;
    /**
     * fromList, toList and toSides are parallel: entry i of each comes from the same record call.
     */
    private final ArrayList toList;
    private final ArrayList toSides;

    SelectionCollector(Collection s, Collection c) {
        sink = s;
        collection = c;
        indexer = app.util.IndexFactory.create();
        fromList = new ArrayList();
        toList = new ArrayList();
        toSides = new ArrayList();
    }

    public void onStep(int step) {
    }

    public boolean flush(int step) {
        boolean contains;
        boolean enabled = Figure.enabled;
        for (int i = 0, limit = toList.size(); i < limit; i++) {
            Item t = (Item) toList.get(i);
            contains = collection.contains(t);
            if (enabled)
                return contains;
            if (!contains) {
                Object f = fromList.get(i);
                Object s = toSides.get(i);
                if (sink.contains(f) && sink.contains(s)) {
                    // For example, from indexed 2 and to indexed 3 adds the item, while 2 and 2,
                    // or 3 and 2, do not.
                    if (indexer.getInt(f) + 1 == indexer.getInt(s)) {
                        collection.add(t);
                    }
                }
            }
        }
        fromList.clear();
        toList.clear();
        toSides.clear();
        return true;
    }

    public void record(EditSession from,
                       Item to, EditSession toSide, int direction) {
        fromList.add(from);
        toList.add(to);
        toSides.add(toSide);
    }

    public boolean commit(EditSession from,
                          Item to, EditSession toSide, int direction) {
        // direction becomes the session's index for flush to compare; commitOne uses 0.
        sink.add(toSide);
        indexer.setIndex(toSide, direction);
        return true;
    }

    public void commitOne(EditSession item) {
        sink.add(item);
        indexer.setIndex(item, 0);
    }
}
