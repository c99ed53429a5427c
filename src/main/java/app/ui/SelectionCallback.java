package app.ui;

import app.graph.EditSession;
import app.graph.Item;

/**
 * Receives the steps, records and commits of a traversal.
 */
interface SelectionCallback {
    void onStep(int step);

    boolean flush(int step);

    void record(EditSession from, Item to, EditSession toSide, int direction);

    boolean commit(EditSession from, Item to, EditSession toSide, int direction);

    void commitOne(EditSession item);
}
