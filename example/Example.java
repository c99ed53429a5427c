/*
 * Runs the library end to end as a caller would. It registers a named configuration whose realizer
 * gives a node its geometry, then paints that node's handles into a PNG and hit-tests two points.
 * Next it round-trips a resizable box's state through an object stream while a counting layout is
 * current. Last, it prints one page through a view's print action in the background and waits for
 * the printing thread to report.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.*;
import java.util.Map;
import javax.imageio.ImageIO;
import app.ui.*;
import b.Z.Layout;
import b.Z.b.ResizableBox;
import printer.PngPrinterJob;

/**
 * Uses the library as a caller would; writes its PNGs to target/example.
 */
public class Example {
    /** A figure that counts its reshapes. */
    static class Node extends BoxFigure {
        /**
         * Raised once per updateShape call and printed after setConfig, so the output shows how
         * many reshapes applying the configuration caused.
         */
        int shapes;
        protected void updateShape() { shapes++; }
        protected void updateLayout() { }
    }

    /** Paints square handles and hits within 3 units of one. */
    static class Squares extends AbstractHotSpotPainter {
        protected void drawHotSpot(byte id, double x, double y, Graphics2D g) {
            // The cast truncates before the offset, so a handle at (80.7, 20) fills the 6 by 6
            // square starting at (77, 17).
            g.fillRect((int) x - 3, (int) y - 3, 6, 6);
        }
        protected boolean hitHotSpot(byte id, double x, double y, double px, double py) {
            // Inclusive on both sides, so a handle at (80, 20) accepts px from 77 to 83.
            return Math.abs(x - px) <= 3 && Math.abs(y - py) <= 3;
        }
    }

    public static void main(String[] args) throws Exception {
        File out = new File("target/example");
        out.mkdirs();
        Node node = new Node();
        Map config = BoxFigure.getFactory().createMap();
        // The map is keyed by delegate interface; this realizer puts the node at 20..80 across and
        // 20..60 down.
        config.put(NodeRealizer.class, new NodeRealizer() {
            public void realize(BoxFigure f) { f.setGeometry(new Rectangle2D.Double(20, 20, 60, 40)); }
        });
        // The configuration must be registered under its name before setConfig can refer to it.
        BoxFigure.getFactory().register("demo", config);
        BoxFigure.getFactory().setConfig(node, "demo");
        System.out.println("configured: " + BoxFigure.getFactory().getNames() + ", geometry "
                + node.getGeometry() + ", shape updates " + node.shapes);
        // 100 by 80 holds the 20..80 by 20..60 node with room for squares reaching 3 units past
        // it.
        BufferedImage image = new BufferedImage(100, 80, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // The antialias calls are paired around the painting, each increase matched by a decrease.
        RenderUtil.increaseAntialias(g);
        Squares squares = new Squares();
        squares.paintHotSpots(node, g);
        RenderUtil.decreaseAntialias(g);
        ImageIO.write(image, "png", new File(out, "handles.png"));
        // (50, 40) is the node's centre, 30 and 20 units from its edges, so it lies far outside
        // any 3-unit hit box on the border.
        System.out.println("handles: handles.png; at (86,14) handle " + squares.hotSpotAt(node, 86, 14)
                + ", at (50,40) handle " + squares.hotSpotAt(node, 50, 40));
        // A one-element array lets the anonymous layout update a count, since captured locals must
        // be final.
        final int[] layouts = new int[1];
        ResizableBox box = new ResizableBox();
        box.controller.current = new Layout() {
            // Clears the dirty flag after each relayout; the count printed below shows how many
            // ran.
            public void relayout(b.Z.BoxFigure b) { layouts[0]++; ((ResizableBox) b).setDirty(false); }
        };
        box.setBounds(new Rectangle2D.Double(5, 5, 120, 90));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(bytes);
        box.writeState(os);
        // ObjectOutputStream buffers primitive data, so without the flush toByteArray could miss
        // the four doubles.
        os.flush();
        ResizableBox copy = new ResizableBox();
        copy.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        System.out.println("box: " + layouts[0] + " layout, state read back as " + copy.getBounds());
        final String[] printer = new String[1];
        PrintableView view = new PrintableView(new PngPrinterJob(out, true), new Printable() {
            public int print(Graphics pg, PageFormat pf, int page) {
                // Page 0 draws text one inch in, at 72 units per inch; asking for any later page
                // records the calling thread and ends the job.
                if (page > 0) printer[0] = Thread.currentThread().getName();
                else pg.drawString("printed by the example", 72, 72);
                return page > 0 ? NO_SUCH_PAGE : PAGE_EXISTS;
            }
        });
        view.setBackground(true);
        view.getPrintAction().actionPerformed(null);
        // Polls at most 100 times, 50 ms apart, so about five seconds; if no page beyond 0 is
        // asked for in time, null is printed.
        for (int i = 0; i < 100 && printer[0] == null; i++) Thread.sleep(50);
        System.out.println("printed: page-0.png on thread " + printer[0]);
    }
}
