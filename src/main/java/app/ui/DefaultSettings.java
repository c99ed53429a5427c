package app.ui;

/**
 * The default provider registered under BendHandler, which every bundle needs.
 */
public class DefaultSettings implements BendHandler {
}
