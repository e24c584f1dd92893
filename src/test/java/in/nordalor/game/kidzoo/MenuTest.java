/*
 * Drives the main menu activity under Robolectric: each test builds a fresh menu in openMenu,
 * clicks views found by their text through Host.click, and reads the intents recorded on the
 * menu's shadow. The tests cover the ad settings stored at start, the screen each menu entry
 * opens, the two targets of the rate entry, and that Back uses up the interstitial and finishes
 * the menu. interstitial() reads MainActivity's private mInterstitialAd field by reflection, so
 * renaming that field breaks it.
 */
package in.nordalor.game.kidzoo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import in.nordalor.game.kidzoo.Common.AppPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    MainActivity menu;

    @Before
    public void openMenu() {
        Host.recordSounds();
        // setup() takes the activity through create, start and resume, so the menu is ready for
        // clicks; recordSounds runs first so it is in place before any of that.
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    InterstitialAd interstitial() throws Exception {
        // getDeclaredField finds the private field and setAccessible lets the test read it; a
        // rename of mInterstitialAd throws NoSuchFieldException here.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(menu);
    }

    @Test
    public void startStoresTheDefaultAdSettingsAndLoadsBothAds() throws Exception {
        assertFalse(menu.isFinishing());
        AppPreference stored = new AppPreference(menu);
        // AppPreference reads back what the menu stored on start, and in a fresh test run these
        // exact default strings are what it holds.
        assertEquals("YOUR_ADMOB_APP_ID", stored.getAppID());
        assertEquals("YOUR_BANNER_AD_UNIT_ID", stored.getBannerAdUnit());
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", stored.getIntertilaAdUnit());
        // The adView is read as a TextView and its text is "Ad" only after loadAd, so this proves
        // a banner request was made.
        assertEquals("Ad", ((TextView) menu.findViewById(R.id.adView)).getText().toString());
        // isLoaded turns true only when loadAd runs after a unit id was set, so this also shows
        // the id was applied before loading.
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void eachMenuViewOpensItsScreen() {
        // LinkedHashMap keeps insertion order, so entries are clicked in this order; two labels
        // may share one class, as Sequence and Colour do.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("ABC", Activity_abcCapsAuto.class);
        screens.put("abc", Activity_AbcSmall_auto.class);
        screens.put("Objects", Alphabet_Drag_match.class);
        screens.put("Same letter", Alphabet_same_drag_match.class);
        screens.put("Matching", Activity_same_alphabet.class);
        screens.put("Sequence", Activity_abc_sequence.class);
        screens.put("Colour", Activity_abc_sequence.class);
        screens.put("Trace ABC", Tracing_caps.class);
        screens.put("Write ABC", Tracing_caps.class);
        screens.put("Trace abc", Tracing_small.class);
        screens.put("Write abc", Tracing_small.class);
        screens.put("Cards", Flash_cards.class);
        screens.put("Quiz", Activity_alphabet_Find.class);
        for (Map.Entry<String, Class<? extends Activity>> screen : screens.entrySet()) {
            Host.click(menu.getWindow().getDecorView(), screen.getKey());
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screen.getKey(), screen.getValue().getName(), started.getComponent().getClassName());
            // Building the target from the started intent gives it whatever extras the menu put
            // in, and it must not finish itself during setup.
            Activity opened = Robolectric.buildActivity(screen.getValue(), started).setup().get();
            assertFalse(screen.getKey(), opened.isFinishing());
        }
    }

    @Test
    public void rateOpensTheStoreListingOrElseTheWebListing() {
        // With activity checks off, which is the default, the start succeeds even though nothing
        // resolves the market URI.
        Host.click(menu.getWindow().getDecorView(), "Rate");
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=in.nordalor.game.kidzoo"), store.getData());

        // no store app: only a browser takes the web listing
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=in.nordalor.game.kidzoo"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only the web intent resolves, to this registered browser entry, so once checks are on
        // the market intent finds no activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // no activity resolves, which is what sends this second click down the web path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Host.click(menu.getWindow().getDecorView(), "Rate");
        assertEquals(web.getData(), shadowOf(menu).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndClosesTheMenu() throws Exception {
        // show() clears the loaded flag, so a false isLoaded after Back means the interstitial
        // loaded in setup was shown, and the menu must finish too.
        Host.click(menu.getWindow().getDecorView(), "Back");
        assertFalse("shown, so used up", interstitial().isLoaded());
        assertTrue(menu.isFinishing());
    }
}
