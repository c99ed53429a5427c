package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the figure that each edit session currently shows.
 */
class EditTarget {
    private final Map figures = new HashMap();

    /**
     * Makes the figure the session's current one.
     */
    void apply(b.edit.EditSession session, Figure figure) {
        figures.put(session, figure);
        figure.session = session;
    }

    Figure getFigure(b.edit.EditSession session) {
        return (Figure) figures.get(session);
    }
}
