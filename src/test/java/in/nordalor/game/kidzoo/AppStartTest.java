/*
 * Boots the app the way the manifest declares it: the application class, then the launcher
 * activity, with ad settings served from stubs/server/ad-settings.json by a local
 * AdSettingsServer. It waits until the stored version matches the served one, prints the visible
 * words and the stored settings, then asserts each stored value against the file. The static
 * UPDATE_AD_UNIT_API is swapped for the server's URL and restored in finally, so a failed
 * assertion still leaves it as it was.
 */
package in.nordalor.game.kidzoo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import adserver.AdSettingsServer;
import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;
import in.nordalor.game.kidzoo.notification.OneSignalApplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start run: Robolectric creates the application and the launcher activity from the manifest,
 * with the ad-settings replacement from stubs/ serving stubs/server/ad-settings.json on 127.0.0.1.
 * It prints what the menu shows and the ad settings that were stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() throws Exception {
        // A relative path, resolved against the working directory of the test run.
        Path settings = Paths.get("stubs/server/ad-settings.json");
        AdSettingsServer server = new AdSettingsServer(settings, 0, AdSettingsServer.PATH);
        String api = CommonActivity.UPDATE_AD_UNIT_API;
        CommonActivity.UPDATE_AD_UNIT_API = server.url();
        try {
            Application app = RuntimeEnvironment.getApplication();
            assertTrue(app instanceof OneSignalApplication);
            // The manifest's launcher entry supplies both the intent and, through its component,
            // the class to build.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // The launch intent is passed in, so the activity starts with the same intent a
            // home-screen launch would give it.
            Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

            // The same file the server replies with, read here as the expected values.
            JSONObject served = new JSONObject(new String(Files.readAllBytes(settings), "UTF-8"));
            AppPreference stored = new AppPreference(menu);
            // The stored version matching the served one signals that the reply has landed. The
            // loop waits up to 100 × 50 ms, and if it never matches, the version assertion below
            // fails.
            for (int i = 0; i < 100 && !served.getString("version").equals(stored.getVersion()); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            System.out.println(launcher.getSimpleName() + " is up and shows: "
                    + Host.words(menu.getWindow().getDecorView(), new ArrayList<>()));
            System.out.println("stored ad settings: AppID=" + stored.getAppID() + " banner_ad="
                    + stored.getBannerAdUnit() + " int_ad=" + stored.getIntertilaAdUnit() + " version=" + stored.getVersion());
            assertEquals(MainActivity.class, launcher);
            assertEquals(served.getString("AppID"), stored.getAppID());
            assertEquals(served.getString("banner_ad"), stored.getBannerAdUnit());
            assertEquals(served.getString("int_ad"), stored.getIntertilaAdUnit());
            assertEquals(served.getString("version"), stored.getVersion());
        } finally {
            // Restored in finally so a failed assertion does not leave the static pointing at a
            // stopped server.
            CommonActivity.UPDATE_AD_UNIT_API = api;
            server.stop();
        }
    }
}
