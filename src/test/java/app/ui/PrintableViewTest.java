/*
 * Checks PrintableView's print action against a PngPrinterJob, which writes pages as PNG files
 * into a temporary folder, and whose flag decides whether its dialog prints or cancels. OnePage
 * records the thread it printed on, so the tests can tell background printing from printing on the
 * calling thread, while the view's print log tells whether printing happened at all.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import printer.PngPrinterJob;

public class PrintableViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A caller's one-page printable that remembers the thread it printed on. */
    static class OnePage implements Printable {
        /**
         * The field is volatile because the printing thread writes it and the test thread reads
         * it.
         */
        volatile Thread thread;

        public int print(Graphics g, PageFormat format, int page) {
            // Only page 0 exists, so each print writes one file.
            if (page > 0) {
                return NO_SUCH_PAGE;
            }
            thread = Thread.currentThread();
            g.drawString("page", 72, 72);
            return PAGE_EXISTS;
        }
    }

    private PrintableView view(OnePage page, boolean dialogPrints) {
        return new PrintableView(new PngPrinterJob(folder.getRoot(), dialogPrints), page);
    }

    @Test
    public void backgroundPrintingRunsOnItsOwnThread() throws Exception {
        OnePage page = new OnePage();
        PrintableView view = view(page, false);
        // The dialog flag is false here, yet a print is expected, so the background path does not
        // wait on the dialog's answer.
        view.setBackground(true);
        view.getPrintAction().actionPerformed(null);
        // Polls up to 200 × 20 ms = 4 s for the background job to finish.
        for (int i = 0; i < 200 && !PrintableView.getPrintLog(view).isPrinted(); i++) {
            Thread.sleep(20);
        }
        assertTrue(PrintableView.getPrintLog(view).isPrinted());
        assertNotSame(Thread.currentThread(), page.thread);
        // The first page is written as page-0.png.
        assertTrue(new File(folder.getRoot(), "page-0.png").isFile());
    }

    @Test
    public void dialogPrintingPrintsOnTheCallingThreadUnlessCancelled() {
        OnePage cancelled = new OnePage();
        PrintableView view = view(cancelled, false);
        view.getPrintAction().actionPerformed(null);
        // With the dialog cancelled, print is never called, so thread stays null.
        assertFalse(PrintableView.getPrintLog(view).isPrinted());
        assertEquals(null, cancelled.thread);

        OnePage printed = new OnePage();
        view = view(printed, true);
        view.getPrintAction().actionPerformed(null);
        assertTrue(PrintableView.getPrintLog(view).isPrinted());
        // When the dialog prints, the page is printed on the test's own thread.
        assertSame(Thread.currentThread(), printed.thread);
        assertTrue(new File(folder.getRoot(), "page-0.png").isFile());
    }
}
