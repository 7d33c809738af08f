/*
 * Click listener base that lets one click through and drops further clicks until the view's
 * message queue has run a reset.
 */
package e.util;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    /**
     * Because this flag is static, one accepted click blocks every SingleClickListener in the
     * process until the reset runs, not just the one that was clicked.
     */
    public static boolean enabled = true;

    private static final Runnable resetEnabled = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    // Further clicks are ignored until the posted reset has run.
    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            // The reset is posted before onSingleClick runs, so it runs only after the current
            // event and the synchronous work of onSingleClick.
            v.post(resetEnabled);

            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);

}
