package app.ui;

/**
 * The default provider registered under PathCalculator, which every bundle needs.
 */
public class ModelSettings implements PathCalculator {
}
