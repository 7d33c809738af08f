/*
 * Reads the saved language code from private SharedPreferences; nothing here writes it, so before
 * any save the empty default comes back.
 */
package app.vpn.core.locale.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The language the user picked: "My_Lang" in the "settings" file, "" when none was saved. */
public class LocaleInfo {

    private final SharedPreferences prefs;

    public LocaleInfo(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return prefs.getString("My_Lang", "");
    }
}
