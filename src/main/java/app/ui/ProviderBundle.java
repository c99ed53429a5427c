package app.ui;

/**
 * A named bundle of providers, one of each type, or null.
 */
class ProviderBundle {
    final String name;
    Z8 lineStyle;
    V5 routingStyle;
    o0 arrowStyle;
    Yu shapeStyle;
    J2 labelStyle;
    va pathCalculator;
    bS routeConstraint;
    ZO orientation;
    k7 anchor;
    V1 selector;
    XC bendHandler;
    kY mapper;
    ZQ lineEnding;
    oi tracker;
    JI highlighter;
    YL portFinder;

    ProviderBundle(String name) {
        this.name = name;
    }
}
