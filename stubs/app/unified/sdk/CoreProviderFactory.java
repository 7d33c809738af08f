// Stand-in for the VPN SDK's factory of its built-in transport provider (not served here).
package app.unified.sdk;

public final class CoreProviderFactory {

    private CoreProviderFactory() {
    }

    public static AdProvider create() {
        return new AdProvider("core");
    }
}
