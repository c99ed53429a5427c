package b.Z;

/**
 * A figure that can be copied and marked to be redrawn.
 */
public abstract class Figure {
    private boolean valid = true;

    public abstract Figure createCopy(Figure parent);

    /**
     * Marks the figure to be redrawn.
     */
    public void invalidate() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }
}
