package app.ui;

/**
 * Finds the handle of a figure under a point.
 */
public interface HotSpotSupport {
    /**
     * @return the id 0 to 7 of the handle at the point, or 8 for none
     */
    byte hotSpotAt(Figure figure, double x, double y);
}
