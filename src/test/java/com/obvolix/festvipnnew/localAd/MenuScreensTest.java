/*
 * Presses every button on the tap-to-start, drawer and thank-you screens and checks the intent
 * each one starts. That intent is either a named screen, a view intent for the app's store page,
 * or a chooser wrapping a send intent that carries the same link. Back on tap-to-start opens the
 * thank-you screen unless the exit-dialog ad switch is off. In that case the process exits, and a
 * temporary SecurityManager turns System.exit into a catchable exception.
 */
package com.obvolix.festvipnnew.localAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eytmyvpn.eytsuper.R;
import com.obvolix.festvipnnew.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.security.Permission;
import java.time.Duration;

import ads.config.AdPreferences;

/** Tap-to-start, the drawer and the thank-you screen: what each button opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * The store page link expected from both the rate and the share buttons.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.eytmyvpn.eytsuper";

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertRate(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    /**
     * The chooser carries the real send intent in EXTRA_INTENT, and its text must be the store
     * link.
     */
    private static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tapToStartButtons() {
        Tap_To_Start_Activity tap = Robolectric.buildActivity(Tap_To_Start_Activity.class).setup().get();
        assertOpens(MainActivity.class, click(tap, R.id.startLL));
        assertRate(click(tap, R.id.rateLL));
        assertShare(click(tap, R.id.shareLL));
        assertOpens(More_Activity.class, click(tap, R.id.moreLL));
        assertOpens(DrawerActivity.class, click(tap, R.id.navigation_line));

        // With the switch at its default, back opens ThankyouActivity and leaves tap-to-start
        // running.
        tap.onBackPressed();
        assertOpens(ThankyouActivity.class, shadowOf(tap).getNextStartedActivity());
        assertFalse(tap.isFinishing());
    }

    @Test
    public void tapToStartBackQuitsWhenSwitchIsOff() {
        Tap_To_Start_Activity tap = Robolectric.buildActivity(Tap_To_Start_Activity.class).setup().get();
        new AdPreferences(tap).setExitDialogAdOnOff("off");
        SecurityManager previous = System.getSecurityManager();
        // All permission checks pass, so that installing and later restoring this manager works;
        // only exit is refused, and the status goes into the message so that it can be checked.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            tap.onBackPressed();
            fail("back did not quit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally, so a failed assertion cannot leave exits blocked for later
            // tests.
            System.setSecurityManager(previous);
        }
        // The activity is finishing and started nothing, so it finished itself before calling
        // exit.
        assertTrue(tap.isFinishing());
        assertEquals(null, shadowOf(tap).getNextStartedActivity());
    }

    @Test
    public void drawerButtons() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // Set after setup, so the policy link is read when the button is pressed.
        new AdPreferences(drawer).setPrivacyPolicy("http://localhost/privacy_policy.html");
        assertRate(click(drawer, R.id.llrateapp));
        assertShare(click(drawer, R.id.llshareapp));
        Intent policy = click(drawer, R.id.llpolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://localhost/privacy_policy.html", policy.getDataString());
        assertOpens(LanguageChangeActivity.class, click(drawer, R.id.language));
        // The language entry leaves the drawer open, while the more-apps entry below also closes
        // it.
        assertFalse(drawer.isFinishing());
        assertOpens(More_Activity.class, click(drawer, R.id.llmoreapp));
        assertTrue(drawer.isFinishing());

        // Each closing button gets its own drawer, because a finishing activity cannot be reopened
        // to test the next one.
        for (int id : new int[]{R.id.llhomeapp, R.id.ic_close}) {
            DrawerActivity other = Robolectric.buildActivity(DrawerActivity.class).setup().get();
            other.findViewById(id).performClick();
            assertTrue(other.isFinishing());
        }
    }

    @Test
    public void thankYouButtons() {
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        assertRate(click(thanks, R.id.rlRate));
        assertShare(click(thanks, R.id.rlShare));
        assertOpens(More_Activity.class, click(thanks, R.id.rlMore));

        thanks.onBackPressed();
        // Back on the thank-you screen starts no exit.
        assertFalse(thanks.isFinishing());

        new AdPreferences(thanks).setExitDialogAdOnOff("off");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the gift's click debounce
        thanks.giftLayout.performClick();
        // With the exit-dialog switch off, the gift click hides the gift layout.
        assertEquals(View.INVISIBLE, thanks.giftLayout.getVisibility());

        thanks.yesImage.performClick();
        // The yes image closes the thank-you screen.
        assertTrue(thanks.isFinishing());
    }
}
