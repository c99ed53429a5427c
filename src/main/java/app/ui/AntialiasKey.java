package app.ui;

import java.awt.RenderingHints;

/**
 * Rendering hint key for the nesting level of antialiasing requests.
 */
class AntialiasKey extends RenderingHints.Key {
    AntialiasKey() {
        super(0);
    }

    public boolean isCompatibleValue(Object value) {
        return value instanceof AntialiasHint;
    }
}
