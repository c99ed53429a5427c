package app.ui;

/**
 * Provider of a bundle, registered and looked up under this interface.
 */
public interface LineEnding {
}
