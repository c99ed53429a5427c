/*
 * Ties a printer job, the printable it prints and a page format together in one component. The
 * print action and package helpers reach them through the static accessors, and the print log
 * records completion.
 */
package app.ui;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * A view printed by its print action, in the background or after a dialog.
 */
public class PrintableView extends JComponent {
    private final PrinterJob job;
    private final Printable printable;
    private final PageFormat pageFormat;
    private final PrintLog log = new PrintLog();
    /**
     * Field initializers run before the constructor body, so job, printable and pageFormat are
     * still null while the action is built.
     */
    private final PrintAction printAction = new PrintAction(this);
    /**
     * False until setBackground is called; this setter only stores the flag.
     */
    private boolean background;

    public PrintableView(PrinterJob job, Printable printable) {
        this.job = job;
        this.printable = printable;
        // Taken once from the job, so later changes to the job's default page are not seen.
        this.pageFormat = job.defaultPage();
    }

    public Action getPrintAction() {
        return printAction;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    static PrinterJob getPrinterJob(PrintableView view) {
        return view.job;
    }

    static Printable getPrintable(PrintableView view) {
        return view.printable;
    }

    static PageFormat getPageFormat(PrintableView view) {
        return view.pageFormat;
    }

    static PrintLog getPrintLog(PrintableView view) {
        return view.log;
    }
}
