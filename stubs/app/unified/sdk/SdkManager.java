// Stand-in for the VPN SDK's entry point (not served here): keeps the transport providers, the
// notification config and the log level, and makes the VPN session (an AdSession) for a client.
package app.unified.sdk;

import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.ArrayList;
import java.util.List;

import app.unified.callback.common.Callbacks;

public final class SdkManager {

    private static final List<AdProvider> providers = new ArrayList<>();
    private static NotificationConfig notificationConfig;
    private static int logLevel = Log.INFO;

    private SdkManager() {
    }

    public static synchronized void updateProviders(List<AdProvider> newProviders, Callbacks callbacks) {
        providers.clear();
        providers.addAll(newProviders);
        callbacks.complete();
    }

    /** A new session for the client; it becomes the SDK instance UnifiedSdk.getInstance() returns. */
    public static AdSession create(ClientInfo clientInfo, UnifiedSDKConfig config) {
        return new AdSession(clientInfo);
    }

    public static synchronized void setNotificationConfig(NotificationConfig config) {
        notificationConfig = config;
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }
}
