package app.ui;

import java.awt.print.PrinterException;

/**
 * Prints a view's job on the thread that runs it, then marks the log printed.
 */
class PrintTask implements Runnable {
    private final PrintLog log;
    private final PrintableView view;

    PrintTask(PrintAction action, PrintLog log, PrintableView view) {
        this.log = log;
        this.view = view;
    }

    public void run() {
        try {
            PrintableView.getPrinterJob(view).print();
            log.markPrinted();
            view.repaint();
        } catch (PrinterException e) {
            e.printStackTrace();
        }
    }
}
