package app.ui;

/**
 * Provider of a bundle that is attached to the registry the bundle is activated on.
 */
public interface oi {
    void attach(ClassRegistry registry);
}
