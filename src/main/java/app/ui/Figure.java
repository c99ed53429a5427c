/*
 * Keeps a figure's bounds as four doubles plus the edit session showing it. That session is null
 * until code in the package assigns it.
 */
package app.ui;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

/**
 * A figure of a diagram: its geometry and the edit session that shows it.
 */
public class Figure {
    /**
     * Mode flag, false unless set.
     */
    public static boolean enabled;

    /**
     * The class exposes no setter for this colour, so it is black for the whole class.
     */
    private static Color hotSpotColor = Color.black;

    double x, y, width, height;
    b.edit.EditSession session;

    public static Color getHotSpotColor() {
        return hotSpotColor;
    }

    public double getLeft() {
        return x;
    }

    public double getTop() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public Rectangle2D getGeometry() {
        // Returns a new rectangle each time, so changing it does not move the figure.
        return new Rectangle2D.Double(x, y, width, height);
    }

    public void setGeometry(Rectangle2D geometry) {
        // The values are copied in, so later changes to the argument leave the figure unchanged.
        x = geometry.getX();
        y = geometry.getY();
        width = geometry.getWidth();
        height = geometry.getHeight();
    }

    public b.edit.EditSession getEditSession() {
        return session;
    }
}
