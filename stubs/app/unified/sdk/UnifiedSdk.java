// Stand-in for the VPN SDK's instance (not served here): getInstance() is the instance
// SdkManager.create made last, getBackend() the backend it talks to.
package app.unified.sdk;

public class UnifiedSdk {

    private static volatile UnifiedSdk instance;

    private final Backend backend = new Backend();

    protected UnifiedSdk() {
        instance = this;
    }

    /** The SDK instance made last, or null before SdkManager.create. */
    public static UnifiedSdk getInstance() {
        return instance;
    }

    public Backend getBackend() {
        return backend;
    }
}
