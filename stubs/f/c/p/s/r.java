// Stand-in for the VPN SDK's error (not served here; short name as the app calls it): why an SDK
// call failed.
package f.c.p.s;

public class r extends Exception {

    public r(String message) {
        super(message);
    }

    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
