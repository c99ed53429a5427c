/*
 * Checks the registry that ClassRegistry.getFactory returns, which holds named provider bundles:
 * maps from createDefaults are registered under a name, activated on a view, looked up by provider
 * class and unregistered. The Tracker and LoggingView both log the bundle name, so the log shows
 * the order and the number of attach and refresh calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProviderBundleRegistryTest {
    private final ProviderBundleRegistry registry = ClassRegistry.getFactory();
    private final List log = new ArrayList();

    /** A caller's view that logs its refreshes. */
    class LoggingView extends ClassRegistry {
        protected void refresh() {
            // bundle is the field that activate sets, and its name is the registered name.
            log.add("refresh " + bundle.name);
        }
    }

    @Test
    public void activateAttachesTheTrackerAndRefreshesOnce() {
        Map providers = registry.createDefaults();
        Tracker tracker = new Tracker() {
            public void attach(ClassRegistry view) {
                log.add("attach " + view.bundle.name);
            }
        };
        providers.put(Tracker.class, tracker);
        registry.register("tracked", providers);
        LoggingView view = new LoggingView();

        registry.activate(view, "tracked");
        registry.activate(view, "tracked");
        // The second activate with the same name does nothing, so attach comes before refresh, and
        // each happens once.
        assertEquals("[attach tracked, refresh tracked]", log.toString());
        assertSame(tracker, registry.lookup("tracked", Tracker.class));
        // The default BendHandler provider is a DefaultSettings, but a lookup by
        // DefaultSettings.class finds nothing, because the keys are the provider classes.
        assertTrue(registry.lookup("tracked", BendHandler.class) instanceof DefaultSettings);
        assertNull(registry.lookup("tracked", DefaultSettings.class));
        assertNull(registry.lookup("missing", BendHandler.class));
    }

    @Test
    public void bothRequiredProvidersAreEnforcedAndTheOldBundleKept() {
        registry.register("required", registry.createDefaults());
        // Kept to show that the failed registrations below leave the bundle as it was.
        Object pathCalculator = registry.lookup("required", PathCalculator.class);
        Map noPath = registry.createDefaults();
        // Each of these maps lacks one of the two required providers, and register must reject
        // both.
        noPath.remove(PathCalculator.class);
        Map noBend = registry.createDefaults();
        noBend.remove(BendHandler.class);
        try {
            registry.register("required", noPath);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            registry.register("required", noBend);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A failed register keeps the bundle that was registered before under the same name.
        assertSame(pathCalculator, registry.lookup("required", PathCalculator.class));
    }

    @Test
    public void activatingAnUnknownOrUnregisteredNameThrows() {
        registry.register("brief", registry.createDefaults());
        registry.unregister("brief");
        assertFalse(registry.getNames().contains("brief"));
        try {
            registry.activate(new LoggingView(), "brief");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Nothing is logged, so the failure comes before attach or refresh.
        assertEquals(0, log.size());
    }
}
