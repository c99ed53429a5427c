package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Stores all the parts necessary for a view.
 * 
 *
 */
public final class ProviderBundleRegistry {
    
    /**
     * Filled in by the constructor with only the two providers that register requires; every other
     * slot stays null. It is never put into bundles, so lookup and activate by name do not reach
     * it.
     */
    private final ProviderBundle defaultBundle;
    
    /**
     * Keyed by bundle name. Registering a name again replaces the earlier bundle.
     */
    Map bundles;

    /**
     * A live, read-only view of the keys of bundles, so it reflects later register and unregister
     * calls, but callers cannot change it.
     */
    Set bundleNames;
    
    /**
     * 
     * Default constructor.
     *
     */
    ProviderBundleRegistry() {
    
        defaultBundle = new ProviderBundle("DEFAULT");
        defaultBundle.bendHandler = new DefaultSettings(); 
        defaultBundle.pathCalculator = new ModelSettings();
        bundles = new HashMap();
        bundleNames = Collections.unmodifiableSet(bundles.keySet());
    }
    
    /**
     * 
     * Create a map with the default settings for a ProviderBundle.
     * @return A map containing the default settings for a bundle.
     * 
     */
    public Map createDefaults() {
    
        Map defaults;
        
        // A new mutable map with new provider instances on every call. It holds the two entries
        // register insists on, so a caller can add more entries and pass it straight to register.
        defaults = new HashMap();
        defaults.put(
            BendHandler.class, 
            new DefaultSettings());
        defaults.put(
            PathCalculator.class, 
            new ModelSettings());
            
        return defaults;
        
    }
    
    /**
     * 
     * Register a new ProviderBundle.
     * @param name The name per which this ProviderBundle should be registered.
     * @param defaults The providers of the bundle, keyed by their type.
     * 
     */
    public void register(final String name, final Map defaults) {
        
        ProviderBundle providerBundle;
        
        // Each slot is read by its exact class key. Entries under any other key are ignored, and a
        // missing key leaves the slot null. A value of the wrong type under a key throws
        // ClassCastException, and a null map throws NullPointerException.
        providerBundle = new ProviderBundle(name);
         
        providerBundle.lineStyle = (LineStyle)defaults.get(
            LineStyle.class);
        providerBundle.routingStyle = (RoutingStyle)defaults.get(
            RoutingStyle.class);
        providerBundle.arrowStyle = (ArrowStyle)defaults.get(
            ArrowStyle.class);
        providerBundle.shapeStyle = (ShapeStyle)defaults.get(
            ShapeStyle.class);
        providerBundle.labelStyle = (LabelStyle)defaults.get(
            LabelStyle.class);
        providerBundle.pathCalculator = (PathCalculator)defaults.get(
            PathCalculator.class);
        providerBundle.routeConstraint = (RouteConstraint)defaults.get(
            RouteConstraint.class);
        providerBundle.orientation = (Orientation)defaults.get(
            Orientation.class);
        providerBundle.anchor = (AnchorProvider)defaults.get(
            AnchorProvider.class);
        providerBundle.selector = (SelectorProvider)defaults.get(
            SelectorProvider.class);
        providerBundle.bendHandler = (BendHandler)defaults.get(
            BendHandler.class);
        providerBundle.mapper = (Mapper)defaults.get(
            Mapper.class);
        providerBundle.lineEnding = (LineEnding)defaults.get(
            LineEnding.class);
        providerBundle.tracker = (Tracker)defaults.get(
            Tracker.class);
        providerBundle.highlighter = (Highlighter)defaults.get(
            Highlighter.class);
        providerBundle.portFinder = (PortFinder)defaults.get(
            PortFinder.class);
        
        // The checks run before the put, so a bundle lacking either required provider is never
        // stored, and any bundle already registered under that name is kept.
        if (providerBundle.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
                
        if (providerBundle.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        
        /* Insert this bundle into the map.
         */
        bundles.put(name, providerBundle);
    
    }
    
    /**
     * 
     * Return a provider of the particular type.
     * @param name Name of the provider bundle to look under.
     * @param type Class object of the pertinent class.
     * @return An instance of the class requested.
     * 
     */
    public Object lookup(final String name, final Class type) {
        
        // The result is null for an unknown name, an unlisted type and an empty slot alike, so
        // callers cannot tell these apart. Types are compared by identity, so a subclass of a key
        // class never matches.
        ProviderBundle providerBundle;
        
        /* Find the context.
         */
        providerBundle = (ProviderBundle)bundles.get(name);
        
        /* If context cannot be found, all bets are off.
         */
        if (providerBundle == null) {
            return null;
        }
         
        if (type == LineStyle.class) {
            return providerBundle.lineStyle;
        }

        if (type == RoutingStyle.class) {
            return providerBundle.routingStyle;
        }

        if (type == ArrowStyle.class) {
            return providerBundle.arrowStyle;
        }

        if (type == ShapeStyle.class) {
            return providerBundle.shapeStyle;
        }

        if (type == LabelStyle.class) {
            return providerBundle.labelStyle;
        }

        if (type == PathCalculator.class) {
            return providerBundle.pathCalculator;
        }

        if (type == RouteConstraint.class) {
            return providerBundle.routeConstraint;
        }

        if (type == Orientation.class) {
            return providerBundle.orientation;
        }

        if (type == AnchorProvider.class) {
            return providerBundle.anchor;
        }

        if (type == SelectorProvider.class) {
            return providerBundle.selector;
        }

        if (type == BendHandler.class) {
            return providerBundle.bendHandler;
        }

        if (type == Mapper.class) {
            return providerBundle.mapper;
        }

        if (type == LineEnding.class) {
            return providerBundle.lineEnding;
        }

        if (type == Tracker.class) {
            return providerBundle.tracker;
        }

        if (type == Highlighter.class) {
            return providerBundle.highlighter;
        }

        if (type == PortFinder.class) {
            return providerBundle.portFinder;
        }
        
        /* Not there. */
        return null;

    }
    
    /**
     * 
     * @return The bundle with the defaults in place.
     * 
     */
    ProviderBundle getDefaultBundle() {
        return defaultBundle;
    }
    
    /**
     * 
     * Activate a particular provider bundle.
     * @param classRegistry The registry to be configured.
     * @param name The name the respective provider bundle is registered per.
     * 
     */
    public void activate(final ClassRegistry classRegistry,
        final String name) {

        ProviderBundle providerBundle;

        /* Find the context.
         */
        providerBundle = (ProviderBundle)bundles.get(name);
        
        /* Context could not be found.
         */
        if (providerBundle == null) {
            // Unlike lookup, an unknown name is an error here.
            throw new IllegalArgumentException();
        }

        /* If not already operated with, put the respective
         * context in place.
         */
        if (classRegistry.bundle != providerBundle) {
            // The bundle is compared by reference, so activating the bundle that is already active
            // skips the tracker attach and the refresh. The new bundle is assigned before the
            // tracker attaches, so the tracker sees it on the registry, and refresh runs last.
            classRegistry.bundle = providerBundle;
            
            /* Attach the tracker if there is one.
             */
            if (classRegistry.bundle.tracker != null) {
                classRegistry.bundle.tracker.attach(
                    classRegistry);
            }
            
            classRegistry.refresh();
        }
        
    }
    
    /**
     * 
     * Return all names of context in this collection.
     * @return A set of names.
     * 
     */
    public Set getNames() {
        return bundleNames;
    }
    
    /**
     * 
     * Unregister given provider bundle.
     * @param name The name of the bundle.
     * 
     */
    public void unregister(final String name) {
    
        /* Remove respective bundle if it exists.
         */
        bundles.remove(name);
        
    }
    
}
