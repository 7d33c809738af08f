/*
 * Walks through the first-run screens. It covers the privacy dialog on the language screen, the
 * language choice stored as My_Lang in the "settings" file, the country screen that clears the
 * first-time flag, and the tips checkbox. Each test builds its activities fresh; click presses a
 * view and returns the screen that press started.
 */
package com.obvolix.festvipnnew.localAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.eytmyvpn.eytsuper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Language (privacy dialog, pick), country, tips and the in-app language change. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunScreensTest {

    /**
     * Returns null when the press starts nothing, because getNextStartedActivity yields null when
     * its queue is empty.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Null until some language screen has saved a choice.
     */
    private static String savedLanguage(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("My_Lang", null);
    }

    @Test
    public void privacyAgreeIsStoredAndNotAskedAgain() {
        LanguageActivity first = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The privacy dialog appears during setup of the first LanguageActivity.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        assertFalse(privacy.isShowing());
        // The agreement goes to the default shared preferences; the false default makes a missing
        // value fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).getBoolean("privacy_pref_vd", false));

        Robolectric.buildActivity(LanguageActivity.class).setup();
        // The second LanguageActivity opened no new dialog, so the latest dialog is still the one
        // already agreed to.
        assertEquals(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void languagePickSavesItAndOpensTheNextScreen() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // On the first-run screen tv3 saves "de" and leads on to the country screen.
        Intent next = click(language, R.id.tv3);
        assertEquals("de", savedLanguage(language));
        assertEquals(Country_Activity.class.getName(), next.getComponent().getClassName());

        LanguageChangeActivity change = Robolectric.buildActivity(LanguageChangeActivity.class).setup().get();
        // The in-app change screen saves its pick the same way but goes straight to
        // Tap_To_Start_Activity.
        next = click(change, R.id.tv8);
        assertEquals("fr", savedLanguage(change));
        assertEquals(Tap_To_Start_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void countryMarksFirstRunDoneAndOpensTips() {
        Country_Activity country = Robolectric.buildActivity(Country_Activity.class).setup().get();
        // Creating the country screen alone stores firstTime as false; the default of true makes a
        // missing key fail.
        assertFalse(country.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getBoolean("firstTime", true));
        Intent tips = click(country, R.id.country_next);
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        assertTrue(tips.getBooleanExtra("my_boolean_key", false));
    }

    @Test
    public void tipsCheckboxStoresChecked() {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();
        Intent next = click(tips, R.id.tv_continue);
        assertEquals(Tap_To_Start_Activity.class.getName(), next.getComponent().getClassName());
        // Continuing with the box unchecked writes no "checked" key at all.
        assertFalse(tips.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).contains("checked"));

        ((CheckBox) tips.findViewById(androidx.appcompat.R.id.checkbox)).setChecked(true);
        next = click(tips, R.id.tv_continue);
        assertEquals(Tap_To_Start_Activity.class.getName(), next.getComponent().getClassName());
        // With the box checked the key is written, and its value is false; the default of true
        // proves that the key is stored.
        assertFalse(tips.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getBoolean("checked", true));
    }
}
