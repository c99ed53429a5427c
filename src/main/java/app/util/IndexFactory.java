package app.util;

import java.util.HashMap;
import java.util.Map;

import app.graph.Index;

/**
 * Creates indexes kept in a map.
 */
public final class IndexFactory {
    private IndexFactory() {
    }

    /**
     * @return a new index that gives 0 for a key never set
     */
    public static Index create() {
        return new Index() {
            private final Map values = new HashMap();

            public int getInt(Object key) {
                Integer value = (Integer) values.get(key);
                return value == null ? 0 : value.intValue();
            }

            public void setIndex(Object key, int value) {
                values.put(key, new Integer(value));
            }
        };
    }
}
