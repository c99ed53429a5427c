package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * Maps a rectangle to a resolved shape.
 */
public abstract interface RectangleResolver {
    public abstract ResolvedShape resolve(Rectangle2D rect);
}
