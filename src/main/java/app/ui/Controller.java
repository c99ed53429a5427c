/*
 * Holds a configuration's fixed name and one package-visible slot per delegate interface,
 * seventeen in all. Each slot starts null until code in the package fills it.
 */
package app.ui;

/**
 * A named realizer configuration: one delegate of each type, or null.
 */
class Controller {
    final String name;
    LayerPainter layerPainter;
    Decorator decorator;
    HotSpotSupport hotSpotSupport;
    HotSpotPainter hotSpotPainter;
    HandlePainter handlePainter;
    LabelPainter labelPainter;
    Selector selector;
    Overlay overlay;
    Connector connector;
    Tool tool;
    Resizer resizer;
    app.ui.support.Renderer renderer;
    Anchor anchor;
    NodeRealizer realizer;
    Labeler labeler;
    Router router;
    Decoration decoration;

    Controller(String name) {
        this.name = name;
    }
}
