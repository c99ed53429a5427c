package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named realizer configurations.
 */
public final class ConfigRegistry {
    /**
     * The configuration named "DEFAULT".
     */
    private final Controller defaultConfig = new Controller("DEFAULT");
    /**
     * Maps configuration names to configurations.
     */
    Map configs = new HashMap();
    /**
     * An unmodifiable set view of the registered configuration names.
     */
    Set configNames = Collections.unmodifiableSet(configs.keySet());

    ConfigRegistry() {
    }

    /**
     * Creates a map for the class-to-delegate entries of a configuration.
     *
     * @return a new map instance for the config keys.
     */
    public Map createMap() {
        // Returns a new map on each call. register reads the values into a new Controller, so
        // later edits to this map do not change the registered configuration.
        return new HashMap();
    }

    /**
     * Builds a configuration from the given map and registers it under the
     * given name, replacing any configuration of the same name.
     *
     * @param configName  the name the configuration is registered with.
     * @param configGroup maps delegate interface classes to delegates.
     */
    public void register(String configName, Map configGroup) {
        // Replaces the entry with a new object, so realizers that already hold the previous
        // Controller keep it until setConfig is called again.
        Controller config = createConfig(configName, configGroup);
        this.configs.put(configName, config);
    }

    /**
     * Looks up the delegate of the given type in the named configuration.
     *
     * @param configName the name of the configuration.
     * @param clazz      the delegate interface class.
     * @return the delegate, or null if the configuration does not exist or the
     * class is not a delegate type.
     */
    public Object lookup(String configName, Class clazz) {
        // Matches only the listed delegate classes, by exact class identity. A subtype or any
        // other class yields null even when the configuration exists.
        Controller config = (Controller) configs.get(configName);
        if (config != null) {
            if (clazz == LayerPainter.class) {
                return config.layerPainter;
            } else if (clazz == Decorator.class) {
                return config.decorator;
            } else if (clazz == HotSpotSupport.class) {
                return config.hotSpotSupport;
            } else if (clazz == HotSpotPainter.class) {
                return config.hotSpotPainter;
            } else if (clazz == HandlePainter.class) {
                return config.handlePainter;
            } else if (clazz == LabelPainter.class) {
                return config.labelPainter;
            } else if (clazz == Selector.class) {
                return config.selector;
            } else if (clazz == Overlay.class) {
                return config.overlay;
            } else if (clazz == Connector.class) {
                return config.connector;
            } else if (clazz == Tool.class) {
                return config.tool;
            } else if (clazz == Resizer.class) {
                return config.resizer;
            } else if (clazz == app.ui.support.Renderer.class) {
                return config.renderer;
            } else if (clazz == Anchor.class) {
                return config.anchor;
            } else if (clazz == NodeRealizer.class) {
                return config.realizer;
            } else if (clazz == Labeler.class) {
                return config.labeler;
            } else if (clazz == Router.class) {
                return config.router;
            } else if (clazz == Decoration.class) {
                return config.decoration;
            }
        }
        return null;
    }

    Controller getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Unlike lookup, a missing name is an error here rather than a null result.
     */
    Controller requireConfig(String configName) {
        Controller config = (Controller) configs.get(configName);
        if (config == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""
                    + configName
                    + "\"");
        }
        return config;
    }

    /**
     * Assigns the named configuration to the realizer and refreshes the
     * realizer if the configuration changed.
     *
     * @param realizer The realizer to configure.
     * @param configName The name of a registered configuration.
     */
    public void setConfig(BoxFigure realizer, String configName) {
        Controller config = requireConfig(configName);
        // Identity check: reassigning the same Controller skips the refresh, while re-registering
        // a name creates a new object and so forces one.
        if (realizer.config != config) {
            realizer.config = config;
            refresh(realizer);
        }
    }

    /**
     * @return an unmodifiable set of the registered configuration names.
     */
    public Set getNames() {
        return configNames;
    }

    /**
     * Removes the configuration registered under the given name.
     *
     * @param name The name of the configuration to remove.
     */
    public void remove(String name) {
        this.configs.remove(name);
    }

    /**
     * A null realizer delegate skips only the realize step; shape and layout are still updated, in
     * that order.
     */
    static void refresh(BoxFigure realizer) {
        NodeRealizer delegate = realizer.config.realizer;
        if (delegate != null) {
            delegate.realize(realizer);
        }
        realizer.updateShape();
        realizer.updateLayout();
    }

    static void applyConfig(BoxFigure realizer, String configName, Map configs) {
        // Builds a fresh Controller that is never registered, so the realizer is always refreshed
        // and the new config cannot be found by name.
        realizer.config = createConfig(configName, configs);
        refresh(realizer);
    }

    /**
     * Keys are the delegate interface classes. A missing key leaves its field null, and a value of
     * the wrong type throws ClassCastException.
     */
    private static Controller createConfig(String configName, Map configs) {
        Controller config = new Controller(configName);
        config.layerPainter = (LayerPainter) configs.get(LayerPainter.class);
        config.decorator = (Decorator) configs.get(Decorator.class);
        config.hotSpotSupport = (HotSpotSupport) configs.get(HotSpotSupport.class);
        config.hotSpotPainter = (HotSpotPainter) configs.get(HotSpotPainter.class);
        config.handlePainter = (HandlePainter) configs.get(HandlePainter.class);
        config.labelPainter = (LabelPainter) configs.get(LabelPainter.class);
        config.selector = (Selector) configs.get(Selector.class);
        config.overlay = (Overlay) configs.get(Overlay.class);
        config.connector = (Connector) configs.get(Connector.class);
        config.tool = (Tool) configs.get(Tool.class);
        config.resizer = (Resizer) configs.get(Resizer.class);
        config.renderer = (app.ui.support.Renderer) configs.get(app.ui.support.Renderer.class);
        config.anchor = (Anchor) configs.get(Anchor.class);
        config.realizer = (NodeRealizer) configs.get(NodeRealizer.class);
        config.labeler = (Labeler) configs.get(Labeler.class);
        config.router = (Router) configs.get(Router.class);
        config.decoration = (Decoration) configs.get(Decoration.class);
        return config;
    }
}
