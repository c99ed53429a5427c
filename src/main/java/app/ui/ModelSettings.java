package app.ui;

/**
 * The default provider registered under va, which every bundle needs.
 */
public class ModelSettings implements va {
}
