package app.ui;

import java.awt.Graphics2D;

/**
 * Painter that draws a figure in two passes.
 */
public interface LayerPainter {

  /**
   * Paints the overlay of the figure.
   */
  public void paintOverlay(Figure figure, Graphics2D g); 

  /**
   * Paints the content of the figure.
   */  
  public void paintContent(Figure figure, Graphics2D g); 
}
