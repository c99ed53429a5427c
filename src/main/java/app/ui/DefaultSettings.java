package app.ui;

/**
 * The default provider registered under XC, which every bundle needs.
 */
public class DefaultSettings implements XC {
}
