// Stand-in for the VPN SDK's two extra transport providers (not served here).
package app.transport.config;

import app.unified.sdk.AdProvider;

public final class ProviderModules {

    private ProviderModules() {
    }

    public static AdProvider primary() {
        return new AdProvider("primary");
    }

    public static AdProvider secondary() {
        return new AdProvider("secondary");
    }
}
