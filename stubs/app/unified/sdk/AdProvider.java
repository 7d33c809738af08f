// Stand-in for the VPN SDK's transport provider (not served here): one way of carrying VPN
// traffic that the SDK may use, known by its name. No transport runs here.
package app.unified.sdk;

public final class AdProvider {

    private final String name;

    public AdProvider(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
