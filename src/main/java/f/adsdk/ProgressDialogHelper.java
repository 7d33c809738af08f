/*
 * Shows and hides one progress dialog per helper instance. showProgressDialog replaces any dialog
 * the helper still holds, and dismissDialog closes it.
 */
package f.adsdk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.eytmyvpn.eytsuper.R;

public class ProgressDialogHelper {

    public Dialog dialog;
    /**
     * Read each time a dialog is shown, so set it before calling showProgressDialog.
     */
    public Boolean cancelable = false;

    public ProgressDialogHelper() {

    }


    /**
     * Does nothing when no dialog exists or the dialog is hidden; errors such as a window that is
     * already gone are printed, not thrown.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDialogShowing() {
        // Returns false before the first show and after a dismissal.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void showProgressDialog(Context context) {
        try {
            // Each call builds a new dialog and overwrites the field, so the one shown before is
            // dismissed first.
            dismissDialog();
            dialog = new Dialog(context, R.style.progressDialogTheme);
            // Must come before setContentView, because window features can't be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_dialog);
            dialog.setCancelable(cancelable);
            ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            if (dialog.isShowing())
                dialog.dismiss();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
