package b.Z.b;

/**
 * The handler of a resizable box while a layout is current.
 */
class ShapeHandler extends Handler {
    final ResizableBox box;

    ShapeHandler(ResizableBox box) {
        this.box = box;
    }
}
