package app.ui;

/**
 * Delegate of a realizer configuration that realizes a figure when its configuration changes.
 */
public interface NodeRealizer {
    void realize(BoxFigure figure);
}
