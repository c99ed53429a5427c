package b.data;

/**
 * Gives a boolean for each data holder; false unless a subclass says otherwise.
 */
public class ProviderAdapter {
    public boolean getBool(Object dataHolder) {
        return false;
    }
}
