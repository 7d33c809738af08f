/*
 * Wrapper over a fixed private preferences file with set read defaults and writes that commit at
 * once. One editor is created in the constructor and reused by every put.
 */
package app.vpn.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs;
    public Context context;
    public SharedPreferences.Editor editor;
    public boolean dirty;

    public PrefsStore(Context context){
        this.context = context;
    
        prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean contains(String key){
        return prefs.contains(key);
    }

    public int getInt(String key){
        return prefs.getInt(key, DefaultValues.DEFAULT_INT);
    }

    public long getLong(String key){
        // An absent long reads as -1, while an absent int reads as 0.
        return prefs.getLong(key, -1);
    }

    public String getString(String key){
        return prefs.getString(key,"");
    }

    public String getStringWithDefault(String key, String defaultValue){
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key){
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value){
        // Each put commits synchronously on the calling thread, so the value is persisted when the
        // method returns.
        editor.putBoolean(key,value).commit();
    }

    public void putInt(String key, int value){
        editor.putInt(key,value).commit();
    }

    public void putLong(String key, Long value){
        // The boxed Long is unboxed here, so passing null throws NullPointerException.
        editor.putLong(key,value).commit();
    }

    public void putString(String key, String value){
        editor.putString(key,value).commit();
    }

}
