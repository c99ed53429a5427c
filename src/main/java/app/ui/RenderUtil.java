/*
 * Tracks antialiasing nesting per Graphics2D in a custom rendering hint. Each increaseAntialias
 * call raises the stored level by one and each decreaseAntialias call lowers it by one. Both
 * geometry and text antialiasing switch on when the level rises above zero and off when it falls
 * to zero or below. The class also exposes shared, mutable static scratch objects and a
 * thread-local taken from HintHolder.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public final class RenderUtil {
    
    public static final double TOLERANCE = 1.0E-6; //0.000001

    public static float[] floatScratch2 = new float[2];
    public static float[] floatScratch6 = new float[6];
    
    public static double[] doubleScratch2 = new double[2];

    public static Point2D scratchPoint = new Point2D.Double();
    
    public static AffineTransform scratchTransform = new AffineTransform();
    
    /**
     * 
     * Rendering hint key holding the current nesting level
     * of antialiasing requests in the graphics context.
     * 
     */
    private static final RenderingHints.Key ANTIALIAS_KEY
         = new AntialiasKey();
        
    private static final int LEVEL_OFFSET = 8;
    
    /**
     * Cached hints for levels -8 through 7, stored so that index = level + LEVEL_OFFSET; index 8
     * holds level 0.
     */
    private static final AntialiasHint[] LEVELS = new AntialiasHint[16];
    
    static {
        int i;
        
        for (i = 0; i < LEVELS.length; i++) {
            LEVELS[i] = new AntialiasHint(i - LEVEL_OFFSET);    
        }
    }
    
    private RenderUtil() {
    }

    public static void increaseAntialias(final Graphics2D g) {
        AntialiasHint v;
        int i;
        
        v = (AntialiasHint)g.getRenderingHint(
            ANTIALIAS_KEY);
            
        if (v == null) {
            // With no hint set yet, the graphics counts as level 0, so the first increase gives
            // level 1 and turns antialiasing on.
            v = LEVELS[LEVEL_OFFSET + 1];
            g.setRenderingHint(ANTIALIAS_KEY, v);
        } else {
            // Example: from level 7 the index is 16, past the cache, so a new hint with level 8 is
            // built instead.
            i = v.level + LEVEL_OFFSET + 1;
            
            if (-1 < i && i < LEVELS.length) {
                v = LEVELS[i];
            } else {
                v = new AntialiasHint(v.level + 1);
            }
            
            g.setRenderingHint(ANTIALIAS_KEY, v);
        }
        
        if (v.level > 0) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }
    
    public static void decreaseAntialias(final Graphics2D g) {
        AntialiasHint v;
        int i;
        
        v = (AntialiasHint)g.getRenderingHint(ANTIALIAS_KEY);
            
        if (v == null) {
            // With no hint set yet, a decrease starts from level 0 and lands on level -1, which
            // turns antialiasing off.
            v = LEVELS[LEVEL_OFFSET - 1];
            g.setRenderingHint(ANTIALIAS_KEY, v);
        } else {
            i = v.level + LEVEL_OFFSET - 1;
            
            if (-1 < i && i < LEVELS.length) {
                v = LEVELS[i];
            } else {
                v = new AntialiasHint(v.level - 1);
            }
            
            g.setRenderingHint(ANTIALIAS_KEY, v);
        }
        
        // Antialiasing stays off until enough increases bring the level back above zero.
        if (v.level <= 0) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
    }


    public static ThreadLocal getThreadLocal() {
        return HintHolder.threadLocal;
    }
    
}
