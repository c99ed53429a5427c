/*
 * An immutable pair of distances, set once by the constructor and only read after.
 */
package app.geom;

/**
 * A distance along each axis.
 */
public class Offset {
    private final double x, y;

    public Offset(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
