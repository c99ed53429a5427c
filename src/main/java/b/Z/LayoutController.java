package b.Z;

/**
 * Holds the layout that is current for a box, or null.
 */
public class LayoutController {
    public Layout current;
}
