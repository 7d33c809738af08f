// Stand-in for the VPN SDK's result callback (not served here): success(result) or
// failure(error).
package app.unified.sdk;

public interface Callback<T> {

    void success(T result);

    void failure(VpnException error);
}
