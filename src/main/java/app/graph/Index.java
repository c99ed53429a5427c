package app.graph;

/**
 * An int for each key.
 */
public interface Index {
    int getInt(Object key);

    void setIndex(Object key, int value);
}
