/*
 * Checks how a registry of named configuration maps installs entries on tools. The registry from
 * Configurable.getRegistry drives apply, lookup and unregister, and a registry built from its own
 * defaults map shows how a lookup falls back. LoggingTool writes each hook it runs to the shared
 * log, so a test can read both the order and the number of hook calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigRegistry2Test {
    private final ConfigRegistry2 registry = Configurable.getRegistry();
    private final List log = new ArrayList();

    /** A caller's tool that logs its hooks. */
    class LoggingTool extends Configurable {
        protected void onApplied() {
            log.add("applied");
        }

        protected void refresh() {
            log.add("refresh");
        }
    }

    private static class Keys implements b.Z.bu {
    }

    private static class Options implements b.Z.kJ {
    }

    @Test
    public void applySetsTheEntryThenRunsTheHooks() {
        // The new entry starts from the registry's defaults, and the Keys member is then put under
        // b.Z.bu.class.
        Map map = registry.getDefaults();
        Keys keys = new Keys();
        map.put(b.Z.bu.class, keys);
        registry.register("keyed", map);
        LoggingTool tool = new LoggingTool();

        registry.apply(tool, "keyed");
        // apply copies the b.Z.bu member of the named entry into the tool's config.keys field.
        assertSame(keys, tool.config.keys);
        assertSame(keys, registry.lookup("keyed", b.Z.bu.class));
        // apply calls onApplied before refresh, and calls each of them once.
        assertEquals("[applied, refresh]", log.toString());

        // The same entry again still runs both hooks; null installs a new default.
        registry.apply(tool, "keyed");
        // The entry is kept so the test can show that a null name installs a different one.
        ConfigEntry entry = tool.config;
        registry.apply(tool, null);
        assertNotSame(entry, tool.config);
        assertNull(tool.config.keys);
        // Three calls to apply log two hooks each, so the log holds 3 × 2 = 6 entries.
        assertEquals(6, log.size());

        // Unregistering leaves the entry with tools that hold it.
        registry.apply(tool, "keyed");
        registry.unregister("keyed");
        assertSame(keys, tool.config.keys);
        // After unregister, lookup answers null for the name instead of throwing.
        assertNull(registry.lookup("keyed", b.Z.bu.class));
    }

    @Test
    public void unknownAndNullNamesThrow() {
        LoggingTool tool = new LoggingTool();
        try {
            // The unknown name must throw before either hook runs, and the log size check after it
            // confirms that.
            registry.apply(tool, "missing");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(0, log.size());
        try {
            // register refuses a null name with a NullPointerException.
            registry.register(null, new HashMap());
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void entriesTakeTheirKeysBeforeTheDefaultsAndLookupMatchesExactTypes() {
        Map defaults = new HashMap();
        Options fallback = new Options();
        defaults.put(b.Z.kJ.class, fallback);
        defaults.put(b.Z.bu.class, new Keys());
        // This registry is built from the test's own defaults map, separate from the one
        // Configurable gives.
        ConfigRegistry2 own = new ConfigRegistry2(defaults);
        Keys keys = new Keys();
        Map map = new HashMap();
        map.put(b.Z.bu.class, keys);
        own.register("mixed", map);

        // The entry must not change when the defaults are cleared after register, so the fallback
        // it had at registration is still expected below.
        own.getDefaults().clear();
        assertSame(keys, own.lookup("mixed", b.Z.bu.class));
        // b.Z.kJ is missing from the entry's own map, so the value comes from the defaults.
        assertSame(fallback, own.lookup("mixed", b.Z.kJ.class));
        assertNull(own.lookup("mixed", b.Z.oV.class));
        // Keys.class is the concrete class, not the key type, so the lookup finds nothing even
        // though the stored value is a Keys.
        assertNull(own.lookup("mixed", Keys.class));
    }
}
