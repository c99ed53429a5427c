package app.ui;

/**
 * A view whose providers come from a bundle of the one ProviderBundleRegistry.
 */
public abstract class ClassRegistry {
    private static final ProviderBundleRegistry factory = new ProviderBundleRegistry();

    ProviderBundle bundle = getFactory().getDefaultBundle();

    public static ProviderBundleRegistry getFactory() {
        return factory;
    }

    /**
     * Called after a new bundle was activated.
     */
    protected abstract void refresh();
}
