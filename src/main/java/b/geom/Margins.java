package b.geom;

import java.awt.Insets;

/**
 * Margins on four sides: x left, y top, width right and height bottom.
 */
public class Margins {
    public double x, y, width, height;

    public Margins(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Margins(Insets insets) {
        this(insets.left, insets.top, insets.right, insets.bottom);
    }
}
