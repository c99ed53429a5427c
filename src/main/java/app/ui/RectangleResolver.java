/*
 * Declares one operation that maps a rectangle to a ResolvedShape.
 */
package app.ui;

import java.awt.geom.Rectangle2D;

public interface RectangleResolver {
    public ResolvedShape resolve(Rectangle2D rect);
}
