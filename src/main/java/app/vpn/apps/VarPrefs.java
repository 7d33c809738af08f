/*
 * Stores named integers in a private preferences file named "var_" plus the package name,
 * reopening it on every call.
 */
package app.vpn.apps;

import android.content.Context;
import android.content.SharedPreferences;

public class VarPrefs {
    private SharedPreferences prefs;
    private Context context;

    public VarPrefs(Context context) {
        this.context = context;
    }

    public int getVar(String key) {
        try {
            this.prefs = this.context.getSharedPreferences("var_" + this.context.getPackageName(), Context.MODE_PRIVATE);
            // A missing key and any failure both read as 0, so callers cannot tell an unset value
            // from a stored zero.
            return this.prefs.getInt(key, 0);
        } catch (Exception unused) {
            return 0;
        }
    }

    public void setVar(String key, int value) {
        try {
            this.prefs = this.context.getSharedPreferences("var_" + this.context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt(key, value);
            edit.commit();
        } catch (Exception unused) {
        }
    }
}
