package app.ui;

/**
 * The nesting level of antialiasing requests, held as a rendering hint.
 */
class AntialiasHint {
    final int level;

    AntialiasHint(int level) {
        this.level = level;
    }
}
