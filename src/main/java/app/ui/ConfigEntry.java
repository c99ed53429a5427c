/*
 * Each of the five members is looked up by its interface class, first in keys and then in
 * defaults; it stays null when neither map holds it.
 */
package app.ui;

import java.util.Map;

/**
 * A named tool configuration: its members, each taken from the keys or else from the defaults.
 */
class ConfigEntry {
    final b.Z.bu keys;
    final b.Z.oV defaults;
    final b.Z.oF values;
    final b.Z.Jy entries;
    final b.Z.kJ options;
    final String name;

    ConfigEntry(Map keys, Map defaults, String name) {
        // A map value of the wrong type under that class key throws ClassCastException here.
        this.keys = (b.Z.bu) member(keys, defaults, b.Z.bu.class);
        this.defaults = (b.Z.oV) member(keys, defaults, b.Z.oV.class);
        this.values = (b.Z.oF) member(keys, defaults, b.Z.oF.class);
        this.entries = (b.Z.Jy) member(keys, defaults, b.Z.Jy.class);
        this.options = (b.Z.kJ) member(keys, defaults, b.Z.kJ.class);
        this.name = name;
    }

    private static Object member(Map keys, Map defaults, Class type) {
        // A key mapped to null counts as absent and falls back to defaults, so both maps must be
        // non-null.
        Object value = keys.get(type);
        return value != null ? value : defaults.get(type);
    }
}
