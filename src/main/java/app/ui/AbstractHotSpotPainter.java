package app.ui;

import java.awt.Graphics2D;

public abstract class AbstractHotSpotPainter implements HotSpotPainter, HotSpotSupport {
    
    /**
     * One bit per handle. The bit order is not the point id order: bits 0x01 to 0x80 map to ids 0,
     * 1, 2, 6, 7, 3, 4, 5.
     */
    private final int flags;
    
    /**
     * 
     * No-arg constructor which allows all points as hot spots.
     */
    public AbstractHotSpotPainter() {
        // 0xff sets all eight handle bits.
        this(0xff);
    }

    /**
     * 
     * Constructor which allows specification of which points to use as hot spots.
     * 
     * @param flags the flags
     */
    public AbstractHotSpotPainter(final int flags) {
        this.flags = flags;
    }
     
    /**
     * 
     * @param pointId the id of the point 
     * @param x the x position
     * @param y the y position
     * @param graphics2d the graphics
     */
    protected abstract void drawHotSpot(final byte pointId,
        final double x,
        final double y,
        final Graphics2D graphics2d);
        
    /**
     * 
     * @param pointId the id of the point 
     * @param x the x position
     * @param y the y position
     * @param pointX the x point
     * @param pointY the y point
     * @return true if the figure was "hit" at this point
     */
    protected abstract boolean hitHotSpot(final byte pointId,
        final double x,
        final double y,
        final double pointX,
        final double pointY);
        
    /**
     * 
     * @param self the figure to paint the hotspots
     * @param graphics2d the graphics
     */
    protected void prepareHotSpot(final Figure self,
        final Graphics2D graphics2d) {

        graphics2d.setColor(Figure.getHotSpotColor());
        
    }
    

    /**
     * 
     * Paint the hot spots
     * @param figure the figure whose hotspots 
     * to paint
     * @param graphics2d the graphics
     *
     */
    public void paintHotSpots(final Figure figure,
        final Graphics2D graphics2d) {
    
        final double width;
        final double height;
        final double halfWidth;
        final double halfHeight;
        final double left;
        final double top;
            
        // With no bits set, even prepareHotSpot is skipped, so the graphics colour is left
        // unchanged.
        if (flags == 0) {
            return;
        }
        
        prepareHotSpot(figure, graphics2d);
        
        width = figure.getWidth();
        height = figure.getHeight();
        
        halfWidth = width * 0.5;
        halfHeight = height * 0.5;
        
        left = figure.getLeft();
        top = figure.getTop();
        
        // Corner and edge handles sit 6 units outside the figure's bounds, and middle handles are
        // centred. For example, left 10 and width 40 put the handle x values at 4, 30 and 56.
        if ((flags & 0x01) != 0) {
 
            /* Upper left.
             */
            drawHotSpot(
                (byte) 0, left - 6, top - 6, graphics2d);
            
        }
    
        if ((flags & 0x02) != 0) {
            /* Upper middle.
             */
            drawHotSpot(
                (byte) 1, left + halfWidth, top - 6, graphics2d);
        
        }

        if ((flags & 0x04) != 0) {
            /* Upper right.
             */
            drawHotSpot(
                (byte) 2, left + width + 6, top - 6, graphics2d);
        
        }
        
        if ((flags & 0x08) != 0) {
            /* Middle left.
             */
            drawHotSpot(
                (byte) 6, left - 6, top + halfHeight, graphics2d);
        }
        
        if ((flags & 0x10) != 0) {
            /* Middle right.
             */
            drawHotSpot(
                (byte) 7, left + width + 6, top + halfHeight, graphics2d);
        }

        if ((flags & 0x20) != 0) {
            /* Lower left.
             */
             drawHotSpot(
                (byte) 3, left - 6, top + height + 6, graphics2d);
         }

         if ((flags & 0x40) != 0) {
             /* Lower middle.
              */
             drawHotSpot(
                 (byte) 4, left + halfWidth, top + height + 6, graphics2d);
         }

         if ((flags & 0x80) != 0) {
             /* Lower right.
              */
             drawHotSpot(
                 (byte) 5, left + width + 6, top + height + 6, graphics2d);
         }
    }
    
    /**
     * Returns the id 0 to 7 of the first handle hit, or 8 for none. Handles are tested in the same
     * order as they are painted, so when handles overlap on a small figure the earlier one wins.
     */
    public byte hotSpotAt(final Figure figure, final double x, final double y) {

        double width;
        double height;
        double halfWidth;
        double halfHeight;
        double left;
        double top;
        
        if (flags == 0) {
            // 8 is the same "no hot spot" result as a miss.
            return 8;
        }
        
        width = figure.getWidth();
        height = figure.getHeight();
        
        halfWidth = width * 0.5;
        halfHeight = height * 0.5;
        
        left = figure.getLeft();
        top = figure.getTop();
        
        if ((flags & 0x01) != 0) {
 
            /* Upper left.
             */
            if (hitHotSpot((byte) 0,
                left - 6, top - 6, x, y)) {
                return 0;
            }
            
        }
    
        if ((flags & 0x02) != 0) {
            /* Upper middle.
             */
            if (hitHotSpot((byte) 1,
                left + halfWidth, top - 6, x, y)) {
                return 1;
            }
        }

        if ((flags & 0x04) != 0) {
            /* Upper right.
             */
            if (hitHotSpot((byte) 2,
                left + width + 6, top - 6, x, y)) {
                return 2;
            }
        }
        
        if ((flags & 0x08) != 0) {
            /* Middle left.
             */
            if (hitHotSpot((byte) 6,
                left - 6, top + halfHeight, x, y)) {
                return 6;
            }
        }
        
        if ((flags & 0x10) != 0) {
            /* Middle right.
             */
            if (hitHotSpot((byte) 7,
                left + width + 6, top + halfHeight, x, y)) {
                return 7;
            }
        }
    
         if ((flags & 0x20) != 0) {
            /* Lower left.
             */
            if (hitHotSpot((byte) 3,
                left - 6, top + height + 6, x, y)) {
                return 3;
            }
         }

         if ((flags & 0x40) != 0) {
             /* Lower middle.
              */
            if (hitHotSpot((byte) 4,
                left + halfWidth, top + height + 6, x, y)) {
                return 4;
             }
         }

         if ((flags & 0x80) != 0) {
             /* Lower right.
              */
            if (hitHotSpot((byte) 5,
              left + width + 6, top + height + 6, x, y)) {
                 return 5;
            }
         }
         
         /* No hot spot hit. */
         return 8;
    }
}
