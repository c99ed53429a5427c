package app.ui;

import java.util.HashMap;

/**
 * A tool whose configuration entry comes from the one ConfigRegistry2.
 */
public abstract class Configurable {
    static Class keysClass;
    static Class defaultsClass;
    static Class valuesClass;
    static Class entriesClass;
    static Class optionsClass;

    private static final ConfigRegistry2 registry = new ConfigRegistry2(new HashMap());

    ConfigEntry config = createDefault();

    public static ConfigRegistry2 getRegistry() {
        return registry;
    }

    /**
     * A new entry built from the registry's defaults alone.
     */
    ConfigEntry createDefault() {
        return new ConfigEntry(new HashMap(), getRegistry().getDefaults(), "DEFAULT");
    }

    /**
     * Called when a configuration was applied, before refresh.
     */
    protected abstract void onApplied();

    /**
     * Called last when a configuration was applied.
     */
    protected abstract void refresh();

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
