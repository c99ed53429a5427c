package app.ui;

/**
 * The shape a RectangleResolver maps a rectangle to.
 */
public interface ResolvedShape {
}
