/*
 * Broadcast receiver that stores a "booster" flag of "1" in a private preferences file, then
 * resets the booster screen's static optimize button to the yellow background and the text
 * "Optimize".
 */
package app.vpn.apps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.filecleaner.PhoneBoosterActivity;

public final class BoosterReceiver extends BroadcastReceiver {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

   
    @Override
    public final void onReceive(Context context, Intent intent) {
        this.prefs = context.getSharedPreferences("alex", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        editor.putString("booster","1");
        // commit writes synchronously, so the flag is stored before the button update runs, and
        // any exception from that update is ignored.
        editor.commit();
         try {
            PhoneBoosterActivity.optimizeButton.setBackgroundResource(R.drawable.shape_sort_background_yellow);
            PhoneBoosterActivity.optimizeButton.setText("Optimize");
        } catch (Exception unused) {
        }
    }
}
