// Stand-in for the VPN SDK's session (not served here): connects to a country of its backend and
// disconnects, answering on the main looper. Only the state changes ("IDLE" or "CONNECTED"); no
// tunnel is made.
package app.unified.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

import f.c.h.d.f.e_2;
import f.c.l.y7;
import f.c.p.p.b;
import f.c.p.s.r;

public class AdSession extends y7 {

    private static final String STATE_IDLE = "IDLE";
    private static final String STATE_CONNECTED = "CONNECTED";

    private final ClientInfo clientInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String state = STATE_IDLE;
    private volatile String country = "";

    AdSession(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Connects to a country where the backend has servers (code case ignored); a null or empty code
     * picks the first such country. Fails for any other country or when the backend can't list them.
     */
    public void connect(final String countryCode, final b<Boolean> callback) {
        e_2 target = null;
        r failure = null;
        try {
            List<e_2> countries = c().countries();
            for (e_2 candidate : countries) {
                if (candidate.b() > 0 && (countryCode == null || countryCode.isEmpty()
                        || candidate.a().equalsIgnoreCase(countryCode))) {
                    target = candidate;
                    break;
                }
            }
            if (target == null) {
                failure = new r("No servers in country: " + countryCode);
            }
        } catch (r e) {
            failure = e;
        }
        final e_2 chosen = target;
        final r error = failure;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.a(error);
                    return;
                }
                country = chosen.a();
                state = STATE_CONNECTED;
                callback.b(true);
            }
        });
    }

    public void disconnect(final b<Boolean> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                state = STATE_IDLE;
                country = "";
                callback.b(true);
            }
        });
    }

    /** "CONNECTED" or "IDLE". */
    public String getState() {
        return state;
    }

    /** The connected country's code, "" when idle. */
    public String getCountry() {
        return country;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
