/*
 * Click listener base that ignores clicks arriving within a set interval of the last accepted
 * click; the interval defaults to 1000 ms.
 */
package f.adsdk;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Public and read on every click, so a change takes effect on the next click.
     */
    public int intervalMillis;
    private long lastClickTime = 0;

    public DebouncedClickListener() {
        this(1000);
    }

    public DebouncedClickListener(int intervalMillis){
        this.intervalMillis=intervalMillis;
    }

    @Override
    public void onClick(View v) {
        // Uses time since boot, so wall-clock changes have no effect. With 1000 ms, clicks at 5000
        // and 5600 let only the first through; a click at 6100 passes, because ignored clicks
        // don't move the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);
}
