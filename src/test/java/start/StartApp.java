/*
 * Drives the app from its launcher activity through a list of taps under Robolectric and prints
 * each screen it reaches, with both of the app's Retrofit holders pointed at a local ConfigServer.
 * The test opens the launch intent, then for each tap clicks a found view or presses back and
 * calls follow. follow runs the main looper until an activity starts or the top one finishes. open
 * and follow call each other to keep a stack of activity controllers that mirrors the system's
 * back stack, and the Task shadow's static flag tells follow when finishAffinity emptied it. print
 * and find both walk the windows that windows() returns, dialogs first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.*;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import app.backend.stub.ConfigServer;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Starts the app as Android would, under Robolectric, against the local config server:
 *   mvn -B test -Dtest=StartApp [-Dtaps=id1,id2,...]
 * A tap names a view id (the first shown one, dialogs first), "id#n" for the n-th, or "back".
 * Prints every screen reached, then the server's events. Its name matches no surefire pattern:
 * plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Task.class)
public class StartApp {
    /** finishAffinity() ends the activities below too, as the system's task does. */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        /**
         * Static because follow reads it without reaching the shadow instance; any activity's
         * finishAffinity sets it, and follow clears it once it has unwound the stack.
         */
        static boolean affinity;

        @Implementation
        protected void finishAffinity() {
            affinity = true;
            super.finishAffinity();
        }
    }

    /**
     * Controllers of the open activities, newest at the head (push, peek, pop); empty once the app
     * has closed, which makes later taps no-ops.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The controller last brought to the front; open pauses and stops it before starting another,
     * and follow nulls it when the top finishes so a finished activity is never paused again.
     */
    private ActivityController<? extends Activity> running;

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            // On a device Retrofit answers on the main thread; on the JVM it needs to be told to.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            // Set before the first activity is created, so any request made while it starts goes
            // to the local server.
            app.vpn.core.util.net.RetrofitClient.retrofit = retrofit;
            ads.network.ApiClient.retrofit = retrofit;
            Application app = RuntimeEnvironment.getApplication();
            // The system creates the manifest's content providers (Picasso's) as the app starts.
            for (ProviderInfo p : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
            System.out.println("Config server: " + server.baseUrl() + ", application: " + app.getClass().getName());
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // With no taps property the default "" splits to one empty string, which is skipped,
            // so the run only prints the screens reached from launch.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty() || stack.isEmpty()) continue;
                System.out.println("-- tap " + tap);
                // For "switch#2", idn is ["switch", "2"] and find skips the first two shown
                // matches, tapping the third; a count that is not a number throws
                // NumberFormatException and ends the run. A view named by the "#" fallback of
                // name() can't be tapped, since its tap splits to an empty id.
                String[] idn = tap.split("#");
                View v = tap.equals("back") ? null : find(idn[0], idn.length > 1 ? Integer.parseInt(idn[1]) : 0);
                if (v != null) v.performClick();
                else if (tap.equals("back")) stack.peek().get().onBackPressed();
                else System.out.println("   no shown view with id " + tap);
                follow(true);
            }
            // The real-time pause gives requests still in flight time to reach the server, and
            // idling runs what their answers posted to the main looper before the events are read.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Events logged by the server: " + server.events().size());
            server.events().forEach(e -> System.out.println("   " + e));
        } finally {
            server.stop();
        }
    }

    /** Starts an activity of this app as the system would, or prints an intent that leaves it. */
    private void open(Intent intent) throws Exception {
        ComponentName cn = intent.getComponent();
        // An implicit intent, or one naming another package, is printed as a URI and not started,
        // so the stack only ever holds this app's activities.
        if (cn == null || !cn.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("-> leaves the app: " + intent.toUri(0));
            return;
        }
        if (running != null) running.pause().stop();
        Class<? extends Activity> c = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        stack.push(running = Robolectric.buildActivity(c, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        print();
        follow(false);
    }

    /** Runs the looper (and its delays) until an activity starts or this one finishes; follows. */
    private void follow(boolean printIfStaying) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Needs a non-empty stack. At most 80 rounds, each running due messages, sleeping 20 ms of
        // real time for background threads and advancing the looper clock 100 ms, so delays up to
        // 8 s of looper time are reached: a start delayed 3000 ms fires in round 30. It stops
        // early once a start is recorded or the top is finishing.
        for (int t = 0; t < 80 && shadowOf(app).peekNextStartedActivity() == null && !stack.peek().get().isFinishing(); t++) {
            looper.idle();
            Thread.sleep(20);
            looper.idleFor(Duration.ofMillis(100));
        }
        Intent next;
        List<Intent> started = new ArrayList<>();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(next);
        ActivityController<? extends Activity> top = stack.peek();
        if (top.get().isFinishing()) {
            stack.pop();
            top.pause().stop().destroy();
            running = null;
            while (Task.affinity && !stack.isEmpty()) stack.pop().destroy();
            Task.affinity = false;
            // Only when nothing new started does the activity below return to the front; if the
            // finishing one also started another, that one is opened on top and the one below
            // stays stopped.
            if (started.isEmpty() && !stack.isEmpty()) {
                try { // delivered only if it was started for a result
                    shadowOf(stack.peek().get()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(),
                            shadowOf(top.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                }
                running = stack.peek().restart().resume();
                looper.idle(); // what the result and the resume posted
            }
            if (started.isEmpty()) print();
        } else if (started.isEmpty() && printIfStaying) {
            print();
        }
        for (Intent i : started) open(i);
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== App closed");
            return;
        }
        System.out.println("== Screen " + stack.peek().get().getClass().getName());
        List<View> windows = windows();
        for (View w : windows) dump(windows.indexOf(w) < windows.size() - 1 ? "   dialog" : "  ", w);
    }

    /** The screen's shown dialogs (made with its context), newest first, then its own window. */
    private List<View> windows() {
        Activity a = stack.peek().get();
        List<View> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == a) out.add(0, d.getWindow().getDecorView());
        }
        out.add(a.getWindow().getDecorView());
        return out;
    }

    private void dump(String label, View root) {
        List<String> texts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (View v : views(root)) {
            if (!v.isShown()) continue;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString().replace('\n', ' ')
                        + (v instanceof Checkable && ((Checkable) v).isChecked() ? " (checked)" : ""));
            }
            if (!v.isClickable() || v == root) continue; // named by its id, or its first inner one
            // views(v) lists v first, then its descendants breadth-first, so a clickable view is
            // named by its own id or else its nearest inner one; a clickable view with no id
            // inside is not listed and no tap can reach it.
            views(v).stream().filter(w -> w.getId() != View.NO_ID).findFirst().ifPresent(w -> ids.add(name(w)));
        }
        System.out.println(label + " texts: " + texts + "\n" + label + " tappable: " + ids);
    }

    private View find(String id, int n) {
        for (View root : windows()) {
            for (View v : views(root)) {
                // n-- > 0 skips the first n matches: with n = 1 the first match only lowers n to 0
                // and the second is taken. Searching in windows() order means a dialog's view wins
                // over one with the same id behind it.
                if (!v.isShown() || v.getId() == View.NO_ID || !id.equals(name(v)) || n-- > 0) continue;
                // A touch goes to the nearest clickable view from the one touched upwards.
                for (View u = v; u != null; u = u.getParent() instanceof View ? (View) u.getParent() : null) {
                    if (u.isClickable()) return u;
                }
                return v;
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            // Ids that are not resources, such as ones from View.generateViewId, make
            // getResourceEntryName throw Resources.NotFoundException, a RuntimeException, so the
            // view is named "#" and its number.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // The list grows while it is read, so each group's children are appended and visited
        // later, giving breadth-first order with the root at index 0.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
            }
        }
        return out;
    }
}
