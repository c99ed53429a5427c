/*
 * Tests for ResizableBox covering when it runs its current layout, how linked bounds follow the
 * page size, copying, writing and reading its state, handler caching and the handler registration
 * map. Each test builds its own box and sets the controller's current layout directly where layout
 * runs matter. CountingLayout records the layout runs and clears the dirty flag. The one state
 * shared between tests, the static Compatibility flag, is reset after each test.
 */
package b.Z.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import b.Z.BoxFigure;
import b.Z.Layout;
import b.Z.PageSize;
import b.io.UnsupportedFormatException;

public class ResizableBoxTest {

    /** A caller's layout that counts its runs, clears dirty and may set the bounds itself. */
    static class CountingLayout implements Layout {
        int runs;
        boolean setsBounds;

        public void relayout(BoxFigure box) {
            runs++;
            ((ResizableBox) box).setDirty(false);
            if (setsBounds) {
                box.setBounds(new Rectangle2D.Double(0, 0, 1, 1));
            }
        }
    }

    @After
    public void compatibilityOff() {
        // Compatibility.enabled is static, so the test that turns it on would otherwise change how
        // later tests read state.
        Compatibility.enabled = false;
    }

    @Test
    public void laysOutOnSetAndOnDirtyGetWithoutRecursion() {
        ResizableBox box = new ResizableBox();
        CountingLayout layout = new CountingLayout();
        layout.setsBounds = true;
        box.controller.current = layout;
        // The layout runs once even though it calls setBounds itself, and its 1-by-1 rectangle
        // does not replace the caller's bounds.
        box.setBounds(new Rectangle2D.Double(5, 6, 70, 80));
        assertEquals(1, layout.runs);
        assertEquals(new Rectangle2D.Double(5, 6, 70, 80), box.getBounds());
        // getBounds does not rerun the layout once it has cleared dirty.
        assertEquals(1, layout.runs);

        layout.setsBounds = false;
        // A dirty box lays out again on the next getBounds, yet stays invalid afterwards.
        box.setDirty(true);
        box.getBounds();
        assertEquals(2, layout.runs);
        assertFalse(box.isValid());

        // Insets take top, left, bottom, right, so left 2 shows up as x and right 4 as width.
        box.setOuterMargins(new Insets(1, 2, 3, 4));
        assertEquals(3, layout.runs);
        assertEquals(2.0, box.getOuterMargins().x, 0);
        assertEquals(4.0, box.getOuterMargins().width, 0);
    }

    @Test
    public void linkingTheBoundsGrowsToThePageMinimum() {
        ResizableBox box = new ResizableBox();
        box.setPageSize(new PageSize(150, 50));
        box.setBoundsLinked(true);
        assertEquals(150.0, box.getWidth(), 0);
        // With a 150 by 50 page the linked box reports 150 by 80, and it is left dirty and
        // invalid.
        assertEquals(80.0, box.getHeight(), 0);
        assertEquals(new Rectangle2D.Double(0, 0, 150, 80), box.getBounds());
        assertTrue(box.isDirty());
        assertFalse(box.isValid());

        box.setBounds(new Rectangle2D.Double(0, 0, 30, 40));
        // Unlinking after an explicit setBounds keeps the 30 by 40 size from those bounds.
        box.setBoundsLinked(false);
        assertEquals(30.0, box.getWidth(), 0);
        assertEquals(40.0, box.getHeight(), 0);
    }

    @Test
    public void aCopyTakesTheBoxFieldsAndBounds() {
        ResizableBox box = new ResizableBox();
        box.setBounds(new Rectangle2D.Double(1, 2, 3, 4));
        box.setInnerMargins(new Insets(5, 6, 7, 8));
        box.setWidth(33);
        box.setAutoSize(false);
        ResizableBox copy = (ResizableBox) box.createCopy(box);
        assertEquals(box.getBounds(), copy.getBounds());
        assertEquals(33.0, copy.getWidth(), 0);
        // The right inset, 8, is stored as width.
        assertEquals(8.0, copy.getInnerMargins().width, 0);
        assertFalse(copy.isAutoSize());
    }

    @Test
    public void stateRoundTripsAndOtherVersionsAreRejected() throws Exception {
        ResizableBox box = new ResizableBox();
        box.setBounds(new Rectangle2D.Double(1, 2, 3, 4));
        box.setInnerMargins(new Insets(5, 6, 7, 8));
        box.setOuterMargins(new Insets(9, 10, 11, 12));
        box.setHeight(44);
        box.setBoundsLinked(true);
        byte[] state = write(box);
        ResizableBox read = new ResizableBox();
        read.readState(in(state));
        assertTrue(read.isBoundsLinked());
        assertEquals(44.0, read.getHeight(), 0);
        assertEquals(box.getBounds(), read.getBounds());
        assertEquals(7.0, read.getInnerMargins().height, 0);
        assertEquals(12.0, read.getOuterMargins().width, 0);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // A stream holding only the byte 1 must be rejected.
        out.writeByte(1);
        out.flush();
        assertRejected(bytes.toByteArray());
        // With compatibility on, even state this box just wrote is rejected.
        Compatibility.enabled = true;
        assertRejected(state);
    }

    @Test
    public void theShapeHandlerLastsWhileALayoutIsCurrent() {
        ResizableBox box = new ResizableBox();
        Handler plain = box.getHandler();
        // Each new current layout gets its own ShapeHandler, which is reused until the layout
        // changes. Clearing the layout brings back the first plain handler.
        box.controller.current = new CountingLayout();
        Handler shaped = box.getHandler();
        assertTrue(shaped instanceof ShapeHandler);
        assertSame(shaped, box.getHandler());
        box.controller.current = null;
        assertSame(plain, box.getHandler());
        box.controller.current = new CountingLayout();
        assertNotSame(shaped, box.getHandler());
    }

    @Test
    public void registrationsShareOneHandlerPerGroup() {
        Map map = ResizableBox.createRegistrations();
        // The seven entries share handlers by group: o and vs map to one LocalHandler instance, Y7
        // and oB to one ResourceHandler.
        assertEquals(7, map.size());
        assertTrue(map.get(o.class) instanceof LocalHandler);
        assertSame(map.get(o.class), map.get(b.Z.vs.class));
        assertTrue(map.get(b.Z.Y7.class) instanceof ResourceHandler);
        assertSame(map.get(b.Z.Y7.class), map.get(b.Z.oB.class));
    }

    private static byte[] write(ResizableBox box) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        box.writeState(out);
        // Flushing pushes any bytes still buffered in the object stream into the array before it
        // is copied.
        out.flush();
        return bytes.toByteArray();
    }

    private static ObjectInputStream in(byte[] state) throws IOException {
        return new ObjectInputStream(new ByteArrayInputStream(state));
    }

    private static void assertRejected(byte[] state) throws Exception {
        // fail throws an AssertionError, which this catch does not take, so a read that does not
        // throw fails the test.
        try {
            new ResizableBox().readState(in(state));
            fail();
        } catch (UnsupportedFormatException expected) {
        }
    }
}
