/*
 * Map holding keys weakly through WeakHashMap and values through WeakReference, so get returns
 * null when the key is absent or its value was collected.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

final class WeakRefMap {
    private final WeakHashMap map = new WeakHashMap();

    void put(Object key, Object value) {
        map.put(key, new WeakReference(value));
    }

    Object get(Object key) {
        WeakReference ref = (WeakReference) map.get(key);
        return ref == null ? null : ref.get();
    }

    void clear() {
        map.clear();
    }
}
