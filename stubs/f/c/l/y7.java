// Stand-in for the VPN SDK's instance (not served here; short names as FastServerActivity calls
// them): g() is the instance SdkManager.create made last, c() the backend it talks to.
package f.c.l;

import app.unified.sdk.Backend;

public class y7 {

    private static volatile y7 instance;

    private final Backend backend = new Backend();

    protected y7() {
        instance = this;
    }

    /** The SDK instance made last, or null before SdkManager.create. */
    public static y7 g() {
        return instance;
    }

    /** Its backend. */
    public Backend c() {
        return backend;
    }
}
