// Stand-in for a printer: prints each page into a PNG file in a folder instead of on paper.
package printer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A printer job whose pages go to PNG files, and whose dialog answers as it was constructed.
 */
public class PngPrinterJob extends PrinterJob {
    private final File folder;
    private final boolean dialogPrints;
    private Printable printable;
    private PageFormat format;
    private String jobName = "";

    /**
     * @param folder the folder the pages are written to, as page-0.png, page-1.png ...
     * @param dialogPrints what printDialog answers: true to print, false to cancel
     */
    public PngPrinterJob(File folder, boolean dialogPrints) {
        this.folder = folder;
        this.dialogPrints = dialogPrints;
    }

    public void setPrintable(Printable painter) {
        setPrintable(painter, defaultPage());
    }

    public void setPrintable(Printable painter, PageFormat format) {
        this.printable = painter;
        this.format = format;
    }

    public void setPageable(Pageable document) {
        throw new UnsupportedOperationException("pageables are not printed by this stand-in");
    }

    public boolean printDialog() {
        return dialogPrints;
    }

    public PageFormat pageDialog(PageFormat page) {
        return page;
    }

    public PageFormat defaultPage(PageFormat page) {
        return (PageFormat) page.clone();
    }

    public PageFormat validatePage(PageFormat page) {
        return page;
    }

    /**
     * Renders each page until the printable answers NO_SUCH_PAGE.
     */
    public void print() throws PrinterException {
        folder.mkdirs();
        for (int page = 0; ; page++) {
            BufferedImage image = new BufferedImage((int) Math.ceil(format.getWidth()),
                    (int) Math.ceil(format.getHeight()), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.black);
            int result = printable.print(g, format, page);
            g.dispose();
            if (result == Printable.NO_SUCH_PAGE) {
                return;
            }
            try {
                ImageIO.write(image, "png", new File(folder, "page-" + page + ".png"));
            } catch (IOException e) {
                throw new PrinterException(e.getMessage());
            }
        }
    }

    public void setCopies(int copies) {
        throw new UnsupportedOperationException("one copy only");
    }

    public int getCopies() {
        return 1;
    }

    public String getUserName() {
        return System.getProperty("user.name");
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobName() {
        return jobName;
    }

    public void cancel() {
        throw new UnsupportedOperationException("printing cannot be cancelled here");
    }

    public boolean isCancelled() {
        return false;
    }
}
