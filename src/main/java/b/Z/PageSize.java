package b.Z;

import java.awt.geom.Dimension2D;

/**
 * The page a box lies on, with its minimum size.
 */
public class PageSize {
    private final double minWidth, minHeight;

    public PageSize(double minWidth, double minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /**
     * @return a new copy of the minimum size
     */
    public Dimension2D getMinimumSize() {
        Size size = new Size();
        size.setSize(minWidth, minHeight);
        return size;
    }

    /**
     * A size in doubles.
     */
    private static class Size extends Dimension2D {
        private double width, height;

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }

        public void setSize(double width, double height) {
            this.width = width;
            this.height = height;
        }
    }
}
