package app.ui;

/**
 * A figure whose delegates come from a named configuration of the one ConfigRegistry.
 */
public abstract class BoxFigure extends Figure {
    private static final ConfigRegistry factory = new ConfigRegistry();

    Controller config = getFactory().getDefaultConfig();

    public static ConfigRegistry getFactory() {
        return factory;
    }

    /**
     * Reshapes the figure after its configuration changed.
     */
    protected abstract void updateShape();

    /**
     * Lays the figure out after its shape was updated.
     */
    protected abstract void updateLayout();
}
