package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
*
* <code>ConfigRegistry2</code>
*
* Registry of named configurations.
*
*/
public final class ConfigRegistry2 {

	private final Map defaults;
	Map entries = new HashMap();
	/**
	 * Read-only live view of the entry names: later register and unregister calls show through it,
	 * but callers cannot add or remove names through it.
	 */
	Set keys = Collections.unmodifiableSet(entries.keySet());

	/**
	 * Constructor
	 *
	 * @param	defaults	default key-value pairs
	 */
	ConfigRegistry2(Map defaults) {
		this.defaults = defaults;
	}

	/**
	 * Return a copy of the default key-value pairs.
	 */
	public Map getDefaults() {
		// A fresh map on every call, so callers can add to it without changing the stored
		// defaults. Only the mappings are copied, not the values.
		Map result = new HashMap();
		result.putAll(defaults);
		return result;
	}

	/**
	 * Register a configuration by name
	 *
	 * @param	name		unique name to identify the
	 *						configuration
	 * @param	keys		the key-value mapping used to look up
	 *						the corresponding data
	 */
	public void register(String name, Map keys) {
		// Null names are rejected. Registering an existing name replaces its earlier entry.
		if (name == null)
			throw new NullPointerException("description");
		ConfigEntry entry = new ConfigEntry(keys, defaults, name);
		entries.put(name, entry);
	}

	/**
	 * Set the configuration of a configurable; the currently stored
	 * configuration is replaced by the one registered under the
	 * specified description, or by a default one if the description
	 * is <code>null</code>.
	 * <p>
	 * Note: The owner's <code>refresh</code> method will be called.
	 * <p>
	 * @exception	IllegalArgumentException is thrown if no configuration
	 *              has been registered under the description
	 */
	public void apply(Configurable tool, String description) {
		// A null description installs a new default from the tool instead of looking up an entry.
		// The hooks below still run.
		if (description == null)
			tool.config = tool.createDefault();
		else {
			ConfigEntry entry = (ConfigEntry) entries.get(description);
			if (entry != null) {
				// Compared by identity: the entry is assigned only if the tool holds a different
				// one.
				if (tool.config != entry) {
					tool.config = entry;
				}
			} else
				throw new IllegalArgumentException(
					"Unregistered configuration: " + description);
		}
		// Runs before refresh on every path that does not throw, including when the entry was
		// already installed.
		tool.onApplied();
		tool.refresh();
	}

	/**
	 * Returns an unmodifiable view of the registered configuration
	 * names.
	 */
	public Set getKeys() {
		return keys;
	}

	/**
	 * Unregister the configuration by the specified name.
	 * <p>
	 * @param	name		the name used at registration time
	 *
	 * @see		#register(String, Map)
	 */
	public void unregister(String name) {
		// Tools that already hold this entry in their config keep it. Removing an unknown name
		// does nothing.
		entries.remove(name);
	}

	/**
	 * Lookup the configuration associated with the given
	 * name using the specified type to dispatch the
	 * search among the various fields.
	 *
	 * @param	name		name used at registration time
	 * @param	type		class member type:
	 *						<ul>
	 *						<li><code>bu</code>
	 *						<li><code>oV</code>
	 *						<li><code>oF</code>
	 *						<li><code>Jy</code>
	 *						<li><code>kJ</code>
	 *						</ul>
	 * @return	the found configuration member or null
	 *			if the name is not registered
	 */
	public Object lookup(String name, Class type) {
		ConfigEntry entry = (ConfigEntry) entries.get(name);
		if (entry == null)
			return null;
		// Each type class is resolved on first use and cached in a static field of Configurable.
		// Types are compared by identity. An unmatched type returns null, the same as an
		// unregistered name.
		if (type == (Configurable.keysClass == null
				? Configurable.keysClass = Configurable.classForName("b.Z.bu")
				: Configurable.keysClass))
			return entry.keys;
		if (type == (Configurable.defaultsClass == null
				? Configurable.defaultsClass = Configurable.classForName("b.Z.oV")
				: Configurable.defaultsClass))
			return entry.defaults;
		if (type == (Configurable.valuesClass == null
				? Configurable.valuesClass = Configurable.classForName("b.Z.oF")
				: Configurable.valuesClass))
			return entry.values;
		if (type == (Configurable.entriesClass == null
				? Configurable.entriesClass = Configurable.classForName("b.Z.Jy")
				: Configurable.entriesClass))
			return entry.entries;
		if (type == (Configurable.optionsClass == null
				? Configurable.optionsClass = Configurable.classForName("b.Z.kJ")
				: Configurable.optionsClass))
			return entry.options;
		return null;
	}
}
