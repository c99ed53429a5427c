package app.ui;

/**
 * Delegate of a realizer configuration, registered and looked up under this interface.
 */
public interface Router {
}
