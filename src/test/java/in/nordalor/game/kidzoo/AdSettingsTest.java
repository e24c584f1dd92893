/*
 * Checks that opening MainActivity asks a local AdSettingsServer for ad settings and stores what
 * comes back, as read through AppPreference. Before each test, the body the server will reply with
 * goes into a temp file, and the static CommonActivity.UPDATE_AD_UNIT_API is pointed at the
 * server. After each test, the static is put back. openMenuWith writes the reply, builds the menu,
 * and runs the main looper until the request has landed. The tests cover a full reply, a reply
 * with keys missing, a body that is not JSON, no active network, and a server that is down.
 */
package in.nordalor.game.kidzoo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import adserver.AdSettingsServer;
import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad settings refresh, against the ad-settings replacement from stubs/ on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {
    Path settings;
    AdSettingsServer server;
    /**
     * Kept so stopServer can put the static back; otherwise later tests in the same JVM would post
     * to a stopped server.
     */
    String api = CommonActivity.UPDATE_AD_UNIT_API;

    @Before
    public void startServer() throws Exception {
        settings = Files.createTempFile("ad-settings", ".json");
        server = new AdSettingsServer(settings, 0, AdSettingsServer.PATH);
        // The address comes from server.url() after construction, so the menu posts to wherever
        // this server actually listens.
        CommonActivity.UPDATE_AD_UNIT_API = server.url();
    }

    @After
    public void stopServer() throws Exception {
        CommonActivity.UPDATE_AD_UNIT_API = api;
        server.stop();
        // The temp file is deleted only after the server has stopped reading it.
        Files.delete(settings);
    }

    /** Opens the menu with the server serving this reply, and lets the reply come back. */
    AppPreference openMenuWith(String reply) throws Exception {
        return openMenuWith(reply, true);
    }

    /**
     * With reachesServer false, the first loop runs zero times and only the fixed 10 × 50 ms
     * settle below runs. This way a launch that sends no request does not wait the full 5 s.
     */
    AppPreference openMenuWith(String reply, boolean reachesServer) throws Exception {
        // Written before the activity is built, because setup() is what sends the request and the
        // server reads this file for its reply.
        Files.write(settings, reply.getBytes(StandardCharsets.UTF_8));
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first recorded request: up to 100 rounds of 50 ms, about 5 s, idling the
        // main looper each round so queued work runs.
        for (int i = 0; i < (reachesServer ? 100 : 0) && server.requests.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // A further 500 ms of idling after the request, so the reply can be stored before
        // AppPreference reads it.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return new AppPreference(menu);
    }

    void assertStored(AppPreference stored, String appId, String banner, String interstitial, String version) {
        assertEquals(appId, stored.getAppID());
        assertEquals(banner, stored.getBannerAdUnit());
        assertEquals(interstitial, stored.getIntertilaAdUnit());
        assertEquals(version, stored.getVersion());
    }

    @Test
    public void theServersReplyIsStoredAndItGetsTheAppVersion() throws Exception {
        // The JSON keys AppID, banner_ad, int_ad and version map to getAppID, getBannerAdUnit,
        // getIntertilaAdUnit and getVersion.
        AppPreference stored = openMenuWith("{\"AppID\":\"app-1\",\"banner_ad\":\"banner-1\",\"int_ad\":\"int-1\",\"version\":\"7\"}");
        assertStored(stored, "app-1", "banner-1", "int-1", "7");
        assertEquals(1, server.requests.size());
        String request = server.requests.get(0);
        assertTrue(request, request.startsWith("POST "));
        // The POST carries the test build's versionCode 1 and versionName 1.0.
        assertTrue(request, request.contains("versionCode=1") && request.contains("versionName=1.0"));
    }

    @Test
    public void missingKeysKeepTheirValueAndABodyThatIsNotJsonStoresNothing() throws Exception {
        // Only banner_ad is sent, so the other three keep their defaults: the YOUR_… ids and an
        // empty version.
        assertStored(openMenuWith("{\"banner_ad\":\"banner-2\"}"),
                "YOUR_ADMOB_APP_ID", "banner-2", "YOUR_INTERSTITIAL_AD_UNIT_ID", "");
        // Cleared so the size check below counts only the second launch's request.
        server.requests.clear();
        // The next launch keeps the banner that the server sent.
        assertStored(openMenuWith("<html>not found</html>"),
                "YOUR_ADMOB_APP_ID", "banner-2", "YOUR_INTERSTITIAL_AD_UNIT_ID", "");
        assertEquals(1, server.requests.size());
    }

    @Test
    public void withoutANetworkNothingIsAskedAndANetworkErrorIsIgnored() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes CommonActivity.isNetworkAvailable false, so the menu sends
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertStored(openMenuWith("{\"AppID\":\"app-3\"}", false),
                "YOUR_ADMOB_APP_ID", "YOUR_BANNER_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID", "");
        assertTrue(server.requests.isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back, but the stopped server makes the request fail. The defaults must
        // survive that failure, and false is passed because no request can be recorded.
        server.stop();
        assertStored(openMenuWith("{\"AppID\":\"app-3\"}", false),
                "YOUR_ADMOB_APP_ID", "YOUR_BANNER_AD_UNIT_ID", "YOUR_INTERSTITIAL_AD_UNIT_ID", "");
    }
}
