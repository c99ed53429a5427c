package app.ui;

import java.awt.Component;

/**
 * Told of each child added to or removed from its container.
 */
interface ComponentHost {
    void childAdded(Component child);

    void childRemoved(Component child);
}
