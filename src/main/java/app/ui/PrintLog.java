package app.ui;

/**
 * Records whether a view has been printed.
 */
class PrintLog {
    private volatile boolean printed;

    void markPrinted() {
        printed = true;
    }

    boolean isPrinted() {
        return printed;
    }
}
