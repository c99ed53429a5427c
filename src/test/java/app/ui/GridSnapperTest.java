/*
 * Checks the offsets GridSnapper gives from a point to its grid, which is set by an origin point
 * and two spacings, and how the two boolean constructor flags change them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.geom.Offset;
import app.geom.Point;

public class GridSnapperTest {

    @Test
    public void offsetsGoToTheNearestGridPoint() {
        GridSnapper snapper = new GridSnapper(new Point(10, 0), 50, 50);
        Offset offset = snapper.snapOffset(5, 7, -2.5);
        assertEquals(-2.0, offset.getX(), 0);
        assertEquals(2.5, offset.getY(), 0);
        // maxOffset matches the larger absolute offset, 2.5, and minOffset the smaller one, 2.0.
        assertEquals(2.5, snapper.maxOffset(5, 7, -2.5), 0);
        assertEquals(2.0, snapper.minOffset(5, 7, -2.5), 0);
    }

    @Test
    public void aFixedAxisOffTheGridGivesMaxValue() {
        GridSnapper offGrid = new GridSnapper(new Point(12, 10), true, false, 5, 5);
        Offset offset = offGrid.snapOffset(5, 100, 1);
        // An axis that cannot snap reports Double.MAX_VALUE, which then wins maxOffset, while
        // minOffset takes the other axis's 1.0.
        assertEquals(Double.MAX_VALUE, offset.getX(), 0);
        assertEquals(-1.0, offset.getY(), 0);
        assertEquals(Double.MAX_VALUE, offGrid.maxOffset(5, 100, 1), 0);
        assertEquals(1.0, offGrid.minOffset(5, 100, 1), 0);

        GridSnapper onGrid = new GridSnapper(new Point(10, 10), true, true, 5, 5);
        // With the origin and the point placed as here, both axes snap and the largest offset is
        // 0.
        assertEquals(0.0, onGrid.maxOffset(5, 3, 3), 0);
    }
}
