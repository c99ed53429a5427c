package b.Z;

/**
 * A caller's layout of a box.
 */
public interface Layout {
    void relayout(BoxFigure box);
}
