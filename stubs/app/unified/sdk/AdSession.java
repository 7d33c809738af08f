// Stand-in for the VPN SDK's session (not served here): connects to a country of its backend and
// disconnects, answering on the main looper. Only the state changes ("IDLE" or "CONNECTED"); no
// tunnel is made.
package app.unified.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

public class AdSession extends UnifiedSdk {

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
    public void connect(final String countryCode, final Callback<Boolean> callback) {
        Country target = null;
        VpnException failure = null;
        try {
            List<Country> countries = getBackend().loadCountries();
            for (Country candidate : countries) {
                if (candidate.getServers() > 0 && (countryCode == null || countryCode.isEmpty()
                        || candidate.getCountry().equalsIgnoreCase(countryCode))) {
                    target = candidate;
                    break;
                }
            }
            if (target == null) {
                failure = new VpnException("No servers in country: " + countryCode);
            }
        } catch (VpnException e) {
            failure = e;
        }
        final Country chosen = target;
        final VpnException error = failure;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.failure(error);
                    return;
                }
                country = chosen.getCountry();
                state = STATE_CONNECTED;
                callback.success(true);
            }
        });
    }

    public void disconnect(final Callback<Boolean> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                state = STATE_IDLE;
                country = "";
                callback.success(true);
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
