/*
 * A bundle's fixed name plus sixteen package-visible provider slots, all null until set. The
 * anchor and selector slots hold AnchorProvider and SelectorProvider, not the delegate types of
 * the same names.
 */
package app.ui;

/**
 * A named bundle of providers, one of each type, or null.
 */
class ProviderBundle {
    final String name;
    LineStyle lineStyle;
    RoutingStyle routingStyle;
    ArrowStyle arrowStyle;
    ShapeStyle shapeStyle;
    LabelStyle labelStyle;
    PathCalculator pathCalculator;
    RouteConstraint routeConstraint;
    Orientation orientation;
    AnchorProvider anchor;
    SelectorProvider selector;
    BendHandler bendHandler;
    Mapper mapper;
    LineEnding lineEnding;
    Tracker tracker;
    Highlighter highlighter;
    PortFinder portFinder;

    ProviderBundle(String name) {
        this.name = name;
    }
}
