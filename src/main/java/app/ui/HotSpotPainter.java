package app.ui;

import java.awt.Graphics2D;

/**
 * AbstractHotSpotPainter implements this with up to eight positional handles around the figure.
 */
public interface HotSpotPainter {
    /**
     * 
     * @param figure the figure to paint the hotspots of
     * @param g2d the graphics
     */
    void paintHotSpots(Figure figure, Graphics2D g2d);
}
