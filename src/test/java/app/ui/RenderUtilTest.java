/*
 * Checks RenderUtil's nested antialias levels on a Graphics2D: in these tests each increase raises
 * the level by one, each decrease lowers it by one, the level can go below zero, and the hint is
 * on only while the level is above zero.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class RenderUtilTest {

    private static Graphics2D graphics() {
        // Each call makes a new image, so its hints start from their defaults.
        return new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB).createGraphics();
    }

    private static Object antialias(Graphics2D g) {
        return g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
    }

    @Test
    public void nestedRequestsKeepAntialiasingOnAboveLevelZero() {
        Graphics2D g = graphics();
        RenderUtil.increaseAntialias(g);
        RenderUtil.increaseAntialias(g);
        RenderUtil.decreaseAntialias(g);
        assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, antialias(g));
        // While the level is above zero, text antialiasing is on as well.
        assertEquals(RenderingHints.VALUE_TEXT_ANTIALIAS_ON, g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING));
        RenderUtil.decreaseAntialias(g);
        assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, antialias(g));

        Graphics2D fresh = graphics();
        fresh.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The hint was set on directly, not through RenderUtil, yet a decrease still turns it off.
        RenderUtil.decreaseAntialias(fresh);
        assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, antialias(fresh));
    }

    @Test
    public void levelsPastTheCachedRangeStillCount() {
        Graphics2D g = graphics();
        for (int i = 0; i < 10; i++) {
            RenderUtil.increaseAntialias(g);
        }
        for (int i = 0; i < 9; i++) {
            RenderUtil.decreaseAntialias(g);
        }
        // 10 up and 9 down leave level 1, so the hint is on.
        assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, antialias(g));
        RenderUtil.decreaseAntialias(g);
        // Level 0 turns the hint off.
        assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, antialias(g));

        for (int i = 0; i < 10; i++) {
            RenderUtil.decreaseAntialias(g);
        }
        for (int i = 0; i < 10; i++) {
            RenderUtil.increaseAntialias(g);
        }
        // 10 down from 0 reach −10, and 10 up return to 0, so the hint stays off.
        assertEquals(RenderingHints.VALUE_ANTIALIAS_OFF, antialias(g));
        RenderUtil.increaseAntialias(g);
        // Level 1 turns the hint on again.
        assertEquals(RenderingHints.VALUE_ANTIALIAS_ON, antialias(g));
    }
}
