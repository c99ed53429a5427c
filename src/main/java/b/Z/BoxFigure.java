package b.Z;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.ui.ConfigRegistry2;
import app.ui.Configurable;
import b.Z.b.Handler;

/**
 * A figure with bounds, a page size and a controller that holds its current layout.
 */
public abstract class BoxFigure extends Figure {
    protected double x, y, baseWidth, baseHeight;
    public final LayoutController controller = new LayoutController();
    private PageSize pageSize;
    private final Handler handler = new Handler();

    public BoxFigure() {
    }

    /**
     * Takes the bounds and page size of another box; any other figure leaves them unset.
     */
    public BoxFigure(Figure other) {
        if (other instanceof BoxFigure) {
            BoxFigure box = (BoxFigure) other;
            x = box.x;
            y = box.y;
            baseWidth = box.baseWidth;
            baseHeight = box.baseHeight;
            pageSize = box.pageSize;
        }
    }

    /**
     * Takes the bounds and page size of another box.
     */
    protected void copyFrom(BoxFigure other) {
        x = other.x;
        y = other.y;
        baseWidth = other.baseWidth;
        baseHeight = other.baseHeight;
        pageSize = other.pageSize;
    }

    public void setBounds(Rectangle2D bounds) {
        setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    public void setBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.baseWidth = width;
        this.baseHeight = height;
    }

    public Rectangle2D.Double getBounds() {
        return new Rectangle2D.Double(x, y, baseWidth, baseHeight);
    }

    public PageSize getPageSize() {
        return pageSize;
    }

    public void setPageSize(PageSize pageSize) {
        this.pageSize = pageSize;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Reads the bounds: x, y, width and height.
     */
    public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
        x = in.readDouble();
        y = in.readDouble();
        baseWidth = in.readDouble();
        baseHeight = in.readDouble();
    }

    /**
     * Writes the bounds: x, y, width and height.
     */
    public void writeState(ObjectOutputStream out) throws IOException {
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(baseWidth);
        out.writeDouble(baseHeight);
    }

    public static ConfigRegistry2 getRegistry() {
        return Configurable.getRegistry();
    }
}
