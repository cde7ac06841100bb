package io.cens.android.sdk.core.internal;

/**
 * Holds a static reference to the installed core manager.
 */
public final class Registrar {

    /**
     * Null until CoreManager.initialize installs itself. It is accessed only under mCoreSyncObj so
     * other threads see the latest value.
     */
    private static ICoreManager s_mCoreManager;

    private static final Object mCoreSyncObj = new Object();

    /**
     * Returns the installed core manager.
     *
     * @return The core manager.
     */
    public static ICoreManager getCoreManager() {
        synchronized (mCoreSyncObj) {
            return s_mCoreManager;
        }
    }

    /**
     * Installs the core manager globally.
     *
     * @param coreManager The core manager to install.
     */
    public static void install(ICoreManager coreManager) {
        // A later install replaces the previous manager.
        synchronized (mCoreSyncObj) {
            s_mCoreManager = coreManager;
        }
    }
}
