/*
 * Checks AbstractHotSpotPainter through a subclass that records each drawn handle and hits within
 * 5 units. Eight flag bits choose which handles are drawn and hit-tested. paintHotSpots draws them
 * in bit order and leaves the colour black, and hotSpotAt returns the id of the handle under a
 * point, or 8 when no handle is there.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HotSpotPainterTest {

    /** A caller's painter: records each handle and hits within 5 units of one. */
    static class RecordingPainter extends AbstractHotSpotPainter {
        final List painted = new ArrayList();

        RecordingPainter(int flags) {
            super(flags);
        }

        protected void drawHotSpot(byte id, double x, double y, Graphics2D g) {
            // Both the id and the truncated position go into the string, so each expected list
            // fixes the order and the coordinates.
            painted.add(id + "@" + (int) x + "," + (int) y);
        }

        protected boolean hitHotSpot(byte id, double x, double y, double px, double py) {
            // The hit area is a square reaching 5 units to each side, so the areas of nearby
            // handles can overlap.
            return Math.abs(x - px) <= 5 && Math.abs(y - py) <= 5;
        }
    }

    private static Figure figure(double x, double y, double w, double h) {
        Figure f = new Figure();
        f.setGeometry(new Rectangle2D.Double(x, y, w, h));
        return f;
    }

    private static Graphics2D red() {
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        g.setColor(Color.red);
        return g;
    }

    @Test
    public void paintsAllEightHandlesInBitOrderWithTheHotSpotColour() {
        RecordingPainter painter = new RecordingPainter(0xff);
        Graphics2D g = red();
        painter.paintHotSpots(figure(10, 20, 40, 30), g);
        // For the figure at 10,20 of size 40×30, the handles sit 6 units outside it: x 10−6=4, 30,
        // 50+6=56 and y 20−6=14, 35, 50+6=56. In bit order, ids 6 and 7 from the middle row come
        // between 2 and 3.
        assertEquals("[0@4,14, 1@30,14, 2@56,14, 6@4,35, 7@56,35, 3@4,56, 4@30,56, 5@56,56]",
                painter.painted.toString());
        // Painting leaves the colour black, not the red that was set before.
        assertEquals(Color.black, g.getColor());
    }

    @Test
    public void flagsChooseTheHandlesAndNoFlagsPaintNothing() {
        RecordingPainter some = new RecordingPainter(0x08 | 0x80);
        some.paintHotSpots(figure(10, 20, 40, 30), red());
        // In the bit order above, 0x08 is the fourth bit, handle 6, and 0x80 is the eighth, handle
        // 5.
        assertEquals("[6@4,35, 5@56,56]", some.painted.toString());

        RecordingPainter none = new RecordingPainter(0);
        Graphics2D g = red();
        none.paintHotSpots(figure(10, 20, 40, 30), g);
        assertEquals(0, none.painted.size());
        // With no flags nothing is drawn, the colour is not touched, and no hit is found, so the
        // answer is 8.
        assertEquals(Color.red, g.getColor());
        assertEquals(8, none.hotSpotAt(figure(10, 20, 40, 30), 4, 14));
    }

    @Test
    public void findsTheHandleUnderAPointAndTheEarlierOneWhenTheyOverlap() {
        RecordingPainter painter = new RecordingPainter(0xff);
        Figure f = figure(10, 20, 40, 30);
        assertEquals(0, painter.hotSpotAt(f, 4, 14));
        assertEquals(6, painter.hotSpotAt(f, 4, 35));
        assertEquals(5, painter.hotSpotAt(f, 56, 56));
        // The figure's centre has no handle, so the answer is 8.
        assertEquals(8, painter.hotSpotAt(f, 30, 35));
        // Width 2: upper left at 4 and upper middle at 11 both lie within 5 of x 8.
        assertEquals(0, painter.hotSpotAt(figure(10, 20, 2, 30), 8, 14));
        // A handle that its flag leaves out is not found.
        assertEquals(8, new RecordingPainter(0xfe).hotSpotAt(f, 4, 14));
    }
}
