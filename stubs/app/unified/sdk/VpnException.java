// Stand-in for the VPN SDK's error (not served here): why an SDK call failed.
package app.unified.sdk;

public class VpnException extends Exception {

    public VpnException(String message) {
        super(message);
    }

    public VpnException(String message, Throwable cause) {
        super(message, cause);
    }
}
