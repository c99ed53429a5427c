package app.ui;

/**
 * Provider of a bundle that is attached to the registry the bundle is activated on.
 */
public interface Tracker {
    void attach(ClassRegistry registry);
}
