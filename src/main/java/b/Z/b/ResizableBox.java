package b.Z.b;

import b.Z.Catalog;
import b.Z.BoxFigure;
import b.Z.Figure;
import b.Z.PageSize;
import b.geom.Margins;
import b.io.UnsupportedFormatException;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 *
 * Resizable box with margins.
 *
 */
public class ResizableBox extends BoxFigure implements Resizable {

	private boolean autoSize = true;
	private boolean boundsLinked;
	private boolean dirty;
	/**
	 * Defaults: 100 by 80, outer margins 15 on every side, inner margins 0.
	 */
	private double width = 100d;
	private double height = 80d;
	private double innerX, innerWidth, innerY, innerHeight;
	private double outerX = 15d, outerWidth = 15d, outerY = 15d,
		outerHeight = 15d;
	private boolean updating;
	private ShapeHandler handler;

	/**
	 * Constructor
	 */
	public ResizableBox() {
		setAutoSize(true);
	}

	/**
	 * Constructor
	 *
	 * @param	other		another figure
	 *						to be copied
	 */
	public ResizableBox(Figure other) {
		super(other);
		// Only a ResizableBox source copies the box fields. Any other figure leaves the defaults:
		// autoSize on, 100 by 80.
		if (other instanceof ResizableBox)
			copyFrom((ResizableBox)other);
	}

	/**
	 * Return a new resizable box copied from the given figure
	 */
	public Figure createCopy(Figure parent) {
		// The parent is the copy source: when it is a ResizableBox, its box fields are copied.
		return new ResizableBox(parent);
	}

	/**
	 * Copies the properties of the given box into
	 * this resizable box.
	 */
	protected void copyFrom(BoxFigure other) {
		// Auto-size stays off while copying. If the source is not a ResizableBox, it stays off
		// afterwards.
		setAutoSize(false);
		super.copyFrom(other);
		if (other instanceof ResizableBox) {
			// dimensional properties
			ResizableBox rb = (ResizableBox)other;
			// Each margin setter relays out when a layout is current, so a copy may trigger two
			// relayouts.
			setInnerMargins(rb.getInnerMargins());
			setOuterMargins(rb.getOuterMargins());
			setWidth(rb.getWidth());
			setHeight(rb.getHeight());
			// flags
			setBoundsLinked(rb.isBoundsLinked());
			setAutoSize(rb.isAutoSize());
		}
	}

	static Class oClass;
	static Class zhClass;
	static Class vsClass;
	static Class y7Class;
	static Class dsClass;
	static Class ktClass;
	static Class oBClass;

	/**
	 * Make the registrations, based on the defaults
	 * of the registry
	 */
	public static Map createRegistrations() {
		// Starts from a copy of the registry defaults. The first three types share one
		// LocalHandler and the other four share one ResourceHandler over a new Catalog.
		Map result = getRegistry().getDefaults();
		Catalog catalog = new Catalog();
		ResourceHandler handler = new ResourceHandler(catalog);
		LocalHandler lHandler = new LocalHandler();
		result.put(oClass == null ?
			oClass = classForName("b.Z.b.o") : oClass,
				lHandler);
		result.put(zhClass == null ?
			zhClass = classForName("b.Z.ZH") : zhClass,
				lHandler);
		result.put(vsClass == null ?
			vsClass = classForName("b.Z.vs") : vsClass,
				lHandler);
		result.put(y7Class == null ?
			y7Class = classForName("b.Z.Y7") : y7Class,
				handler);
		result.put(dsClass == null ?
			dsClass = classForName("b.Z.Ds") : dsClass,
				handler);
		result.put(ktClass == null ?
			ktClass = classForName("b.Z.kT") : ktClass,
				handler);
		result.put(oBClass == null ?
			oBClass = classForName("b.Z.oB") : oBClass,
				handler);
		return result;
	}

	/**
	 * Set the bounds of this resizable box; if there is
	 * a current layout, the box is marked dirty and laid
	 * out first
	 */
	public void setBounds(Rectangle2D value) {
		// relayout may call setBounds back. While updating is set, those nested calls return
		// without changing the bounds.
		if (updating)
			return;
		if (controller.current != null) {
			setDirty(true);
			try {
				updating = true; // recursion guard
				controller.current.relayout(this);
			} finally {
				updating = false;
			}
		}
		super.setBounds(value);
	}

	/**
	 * @return	the autoSize
	 */
	public boolean isAutoSize() {
		return autoSize;
	}

	/**
	 * @param autoSize the autoSize to set
	 */
	public void setAutoSize(boolean autoSize) {
		this.autoSize = autoSize;
	}

	/**
	 * @return	the boundsLinked
	 */
	public boolean isBoundsLinked() {
		return boundsLinked;
	}

	/**
	 * @return	the dirty
	 */
	public boolean isDirty() {
		return dirty;
	}
	/**
	 * @param dirty the dirty to set
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	/**
	 * @return the width
	 */
	public double getWidth() {
		return width;
	}

	/**
	 * @param width the width to set
	 */
	public void setWidth(double width) {
		this.width = width;
	}

	/**
	 * @return	the height
	 */
	public double getHeight() {
		return height;
	}

	/**
	 * @param height the height to set
	 */
	public void setHeight(double height) {
		this.height = height;
	}

	/**
	 * @param linked	the boundsLinked to set
	 */
	public void setBoundsLinked(boolean linked) {
		// Unchanged flag: nothing happens, and the box is neither marked dirty nor invalidated.
		if (boundsLinked != linked) {
			boundsLinked = linked;
			if (boundsLinked) {
				// grow the size to at least the minimum size
				// of the page
				PageSize pageSize = getPageSize();
				if (pageSize != null) {
					double minWidth = pageSize.getMinimumSize().getWidth();
					double minHeight = pageSize.getMinimumSize().getHeight();
					// Grows only, never shrinks: a width of 50 with a page minimum of 80 becomes
					// 80, while 120 stays 120.
					if (this.width < minWidth)
						this.width = minWidth;
					if (this.height < minHeight)
						this.height = minHeight;
				}
				super.setBounds(x, y, width, height);
				// In compatibility mode, the fields then take baseWidth and baseHeight, replacing
				// the grown size.
				if (Compatibility.enabled) {
					width = baseWidth;
					height = baseHeight;
				}
			} else {
				// take over the size of the bounds
				width = baseWidth;
				height = baseHeight;
			}
			setDirty(true);
			invalidate();
		}
	}

	/**
	 * Get the bounds of this resizable box; a dirty
	 * box is laid out first if there is a current layout
	 */
	public Rectangle2D.Double getBounds() {
		// Layout on read happens only when the box is dirty and a layout is current. Otherwise the
		// stored bounds are returned as they are.
		if (isDirty() && controller.current != null) {
			controller.current.relayout(this);
			invalidate();
		}
		return super.getBounds();
	}

	/**
	 * @return	the inner margin of this resizable box
	 */
	public Margins getInnerMargins() {
		// A new Margins object on every call. Changing it does not affect the box; use the
		// setters.
		return new Margins(innerX, innerY, innerWidth, innerHeight);
	}

	/**
	 * @return	the outer margin of this resizable box
	 */
	public Margins getOuterMargins() {
		return new Margins(outerX, outerY, outerWidth, outerHeight);
	}

	/**
	 * Return the default behavior for a resizable box
	 */
	public static Behavior createBehavior() {
		return new DefaultBehavior();
	}

	/**
	 * @return	the resizable box handler if there is a
	 *			current layout; otherwise the inherited
	 *			handler
	 */
	public Handler getHandler() {
		// The handler is created lazily and reused while a layout is current. It is dropped when
		// there is none, so a fresh one is built next time.
		if (controller.current != null) {
			if (handler == null)
				handler = new ShapeHandler(this);
			return handler;
		} else {
			handler = null;
			return super.getHandler();
		}
	}

	/**
	 * @param insets set the outer margins
	 */
	public void setOuterMargins(Insets insets) {
		setOuterMargins(new Margins(insets));
	}

	/**
	 * @param r set the outer margins
	 */
	public void setOuterMargins(Margins r) {
		// All four outer values are replaced before the optional relayout.
		this.outerWidth = r.width;
		this.outerX = r.x;
		this.outerY = r.y;
		this.outerHeight = r.height;
		if (controller.current != null)
			controller.current.relayout(this);
	}

	/**
	 * @param insets	the inner margins
	 */
	public void setInnerMargins(Insets insets) {
		setInnerMargins(new Margins(insets));
	}

	/**
	 * @param r	the inner margins
	 * @see		#setBounds(Rectangle2D)
	 */
	public void setInnerMargins(Margins r) {
		innerX = r.x;
		innerWidth = r.width;
		innerHeight = r.height;
		innerY = r.y;
		if (controller.current != null)
			controller.current.relayout(this);
	}

	/**
	 * Read the state of a resizable box:
	 * <p>
	 * <ul>
	 * <li>byte: version
	 * <li>the inherited state
	 * <li>boolean: <code>autoSize</code>
	 * <li>double: <code>height</code>
	 * <li>double: <code>width</code>
	 * <li>double: inner margins width, y, x and height
	 * <li>double: outer margins width, y, x and height
	 * <li>boolean: <code>boundsLinked</code>
	 * </ul>
	 */
	public void readState(
		ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only version 0 is accepted. Fields must be read in exactly the order writeState writes
		// them; margins go width, y, x, height.
		switch (in.readByte()) {
			case 0:
				super.readState(in);
				autoSize = in.readBoolean();
				height = in.readDouble();
				width = in.readDouble();
				// inner margins
				innerWidth = in.readDouble();
				innerY = in.readDouble();
				innerX = in.readDouble();
				innerHeight = in.readDouble();
				// outer margins
				outerWidth = in.readDouble();
				outerY = in.readDouble();
				outerX = in.readDouble();
				outerHeight = in.readDouble();
				boundsLinked = in.readBoolean();
				// In compatibility mode even version 0 is rejected, and the fields above are
				// already assigned when it throws.
				if (Compatibility.enabled)
					throw new UnsupportedFormatException();
				break;
			default: throw new UnsupportedFormatException();
		}
	}

	/**
	 * Write the state of a resizable box:
	 * <p>
	 * <ul>
	 * <li>byte: version
	 * <li>the inherited state
	 * <li>boolean: <code>autoSize</code>
	 * <li>double: <code>height</code>
	 * <li>double: <code>width</code>
	 * <li>double: inner margins width, y, x and height
	 * <li>double: outer margins width, y, x and height
	 * <li>boolean: <code>boundsLinked</code>
	 * </ul>
	 */
	public void writeState(ObjectOutputStream out) throws IOException {
		// The version byte comes first. Any change to the field order below needs a new version
		// and a matching readState case.
		out.writeByte( 0 );
		super.writeState(out);
		out.writeBoolean(autoSize);
		out.writeDouble(height);
		out.writeDouble(width);
		// inner margins
		out.writeDouble(innerWidth);
		out.writeDouble(innerY);
		out.writeDouble(innerX);
		out.writeDouble(innerHeight);
		// outer margins
		out.writeDouble(outerWidth);
		out.writeDouble(outerY);
		out.writeDouble(outerX);
		out.writeDouble(outerHeight);
        out.writeBoolean(boundsLinked);
	}

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes an Error, so callers need not declare it. The original
            // message is kept.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
