package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Starts the app as Android would, under Robolectric, against the local config server:
 *   mvn -B test -Dtest=StartApp [-Dtaps=id1,id2,...]
 * Each tap names a view id (the first shown view with that id, in a dialog first), "id#n" for the
 * n-th one, or "back". Every screen reached is printed; the server's events at the end.
 * Not a test: its name matches none of surefire's default patterns, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private ActivityController<? extends Activity> running;

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            // On a device Retrofit answers on the main thread; on the JVM it needs to be told to.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            app.vpn.core.util.net.RetrofitClient.retrofit = retrofit;
            ads.network.ApiClient.retrofit = retrofit;
            Application app = RuntimeEnvironment.getApplication();
            // The system creates the manifest's content providers (Picasso's) as the app starts.
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
            }
            System.out.println("Config server: " + server.baseUrl() + ", application: " + app.getClass().getName());
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            String taps = System.getProperty("taps", "");
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                if (stack.isEmpty()) break;
                System.out.println("-- tap " + tap);
                Activity a = stack.peek().get();
                if (tap.equals("back")) {
                    a.onBackPressed();
                } else {
                    View v = find(tap.split("#")[0], tap.contains("#") ? Integer.parseInt(tap.split("#")[1]) : 0);
                    if (v == null) {
                        System.out.println("   no shown view with id " + tap);
                        continue;
                    }
                    v.performClick();
                }
                follow(true);
            }
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Events logged by the server: " + server.events().size());
            for (Object e : server.events()) System.out.println("   " + e);
        } finally {
            server.stop();
        }
    }

    /** Starts an activity of this app as the system would, or prints an intent that leaves it. */
    private void open(Intent intent) throws Exception {
        Class<?> c = null;
        try {
            c = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException ignored) {
        }
        if (c == null || !Activity.class.isAssignableFrom(c)) {
            System.out.println("-> leaves the app: " + intent.toUri(0));
            return;
        }
        if (running != null) running.pause().stop();
        stack.push(running = Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        print();
        follow(false);
    }

    /**
     * Runs the main looper (posted delays included) until an activity starts, then follows it;
     * when the screen finishes, goes back to the one below (with its result), as the system does.
     */
    private void follow(boolean printIfStaying) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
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
            if (started.isEmpty() && !stack.isEmpty()) {
                Activity back = stack.peek().get();
                try { // delivered only if it was started for a result
                    shadowOf(back).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(),
                            shadowOf(top.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                }
                running = stack.peek().restart().resume();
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
        Activity a = stack.peek().get();
        System.out.println("== Screen " + a.getClass().getName());
        for (Dialog d : dialogs(a)) dump("   dialog", d.getWindow().getDecorView());
        dump("  ", a.getWindow().getDecorView());
    }

    /** The shown dialogs of this screen (made with its context), newest first. */
    private static List<Dialog> dialogs(Activity a) {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == a) out.add(0, d);
        }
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
            if ((v.hasOnClickListeners() || v instanceof Checkable) && v.getId() != View.NO_ID) ids.add(name(v));
        }
        System.out.println(label + " texts: " + texts);
        System.out.println(label + " tappable: " + ids);
    }

    private View find(String id, int n) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs(stack.peek().get())) roots.add(d.getWindow().getDecorView());
        roots.add(stack.peek().get().getWindow().getDecorView());
        for (View root : roots) {
            for (View v : views(root)) {
                if (v.isShown() && v.getId() != View.NO_ID && id.equals(name(v)) && n-- == 0) return v;
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
            }
        }
        return out;
    }
}
