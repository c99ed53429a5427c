package app.ui;

/**
 * Computes offsets from points relative to an origin to the nearest grid
 * point, with optional fixing of either axis to the origin.
 */
class GridSnapper {
    //=== Instance fields ===
    private boolean snapToGridX;
    private boolean snapToGridY;
    private app.geom.Point origin;
    private double gridX;
    private double gridY;

    //=== Constructors ===
    public GridSnapper(app.geom.Point originArg,
            boolean snapToGridXArg,
            boolean snapToGridYArg,
            double gridXArg,
            double gridYArg) {
        origin = originArg;
        snapToGridX = snapToGridXArg;
        snapToGridY = snapToGridYArg;
        gridX = gridXArg;
        gridY = gridYArg;
    }

    /**
     * Convenience c'tor with both axis flags turned off.
     *
     * @param originArg the reference point that coordinates are relative to
     * @param gridXArg the distance between the grids' vertical lines
     * @param gridYArg the distance between the grids' horizontal lines
     */
    public GridSnapper(app.geom.Point originArg,
            double gridXArg,
            double gridYArg) {
        this(originArg, false, false, gridXArg, gridYArg);
    }

    //=== Public methods ===

    public boolean isSnapY() {
        return snapToGridY;
    }

    public boolean isSnapX() {
        return snapToGridX;
    }

    public double getGridX() {
        return gridX;
    }

    public double getGridY() {
        return gridY;
    }

    // returns the offsets from the point to the nearest grid point; an axis
    // whose flag is set gets Double.MAX_VALUE unless its offset is zero
    public app.geom.Offset snapOffset(double snapFactorArg, double xArg, double yArg) {
        double offsetX;

        // The grid size used here is snapFactorArg; gridX and gridY are not consulted. For
        // example, origin.x 10, x 7 and factor 5 give 17, whose offset is -2.
        offsetX = roundOffset(snapX(xArg), snapFactorArg);
        // With the X flag set, snapX ignores x and returns origin.x, so the offset is nonzero only
        // when origin.x is off the grid. MAX_VALUE then dominates maxOffset.
        if (isSnapX() && Math.abs(offsetX) > 0)
            offsetX = Double.MAX_VALUE;

        double offsetY = roundOffset(snapY(yArg), snapFactorArg);
        if (isSnapY() && Math.abs(offsetY) > 0)
            offsetY = Double.MAX_VALUE;

        return new app.geom.Offset(offsetX, offsetY);
    }

    // returns the larger value of x and y offsets to next snap point
    public double maxOffset(double snapFactorArg, double xArg, double yArg) {
        app.geom.Offset off = snapOffset(snapFactorArg, xArg, yArg);
        return Math.max(Math.abs(off.getX()), Math.abs(off.getY()));
    }

    /**
     * An axis set to MAX_VALUE is returned here only if both axes are.
     */
    public double minOffset(double snapFactorArg, double xArg, double yArg) {
        app.geom.Offset off = snapOffset(snapFactorArg, xArg, yArg);
        return Math.min(Math.abs(off.getX()), Math.abs(off.getY()));
    }

    /**
     * A set flag fixes the axis to the origin and ignores the argument.
     */
    public final double snapX(double x) {
        if (isSnapX()) {
            return origin.x;
        } else {
            return origin.x + x;
        }
    }

    public final double snapY(double y) {
        if (isSnapY()) {
            return origin.y;
        } else {
            return origin.y + y;
        }
    }

    public app.geom.Point toPoint(double x, double y) {
        return new app.geom.Point(snapX(x), snapY(y));
    }

    // distance from toRound to the nearest multiple of gridSize
    private static double roundOffset(double toRound, double gridSize) {
        double y;
        // Rounds to the nearest multiple, with halves going up. For example, 17 with grid 5 gives
        // 15 and then -2, and 7.5 gives 10 and then +2.5. A gridSize of zero yields NaN.
        y = (Math.floor(toRound / gridSize + 0.5) * gridSize);

        y -= toRound;

        return y;
    }
}
