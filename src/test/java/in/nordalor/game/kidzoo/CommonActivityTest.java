/*
 * Checks the CommonActivity statics: the two date strings and their formats, the current Date,
 * isNetworkAvailable, and getDeviceId. getDeviceId is checked against the ANDROID_ID written into
 * Robolectric's secure settings. The network test changes the active network on the
 * ConnectivityManager shadow: a disconnected network and no network both count as unavailable.
 */
package in.nordalor.game.kidzoo;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import in.nordalor.game.kidzoo.Common.CommonActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCallsGiveTheDateTheNetworkAndTheDeviceId() {
        Date before = new Date();
        String dateTime = CommonActivity.getDateTime();
        String date = CommonActivity.getDate();
        Date now = CommonActivity.getDateTimeFormat();
        // Bounds the returned Date to within a minute after the test began, so the formatted
        // comparisons below use a current time.
        assertTrue(!now.before(before) && now.getTime() - before.getTime() < 60_000);
        // getDateTime puts the month first and includes hour and minute, while getDate puts the
        // day first. For example, 5 March 2024 at 09:07 gives "03-05-2024 09:07" and "05-03-2024".
        assertEquals(new SimpleDateFormat("MM-dd-yyyy HH:mm").format(now), dateTime);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(now), date);
        assertTrue(CommonActivity.isNetworkAvailable(app));
        // Robolectric's secure settings are writable, so the id read back must be the one written
        // here.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        assertEquals("device-1", CommonActivity.getDeviceId(app));
    }

    @Test
    public void dateTimeIsMonthFirstAndDateIsDayFirst() {
        // Only the first field may be 01–12 in getDateTime, and only the second in getDate, which
        // tells the two orders apart.
        assertTrue(CommonActivity.getDateTime().matches("(0[1-9]|1[0-2])-[0-3]\\d-\\d{4} [0-2]\\d:[0-5]\\d"));
        assertTrue(CommonActivity.getDate().matches("[0-3]\\d-(0[1-9]|1[0-2])-\\d{4}"));
    }

    @Test
    public void noNetworkOrOneNotConnectedIsNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info exists but is DISCONNECTED, which must still count as no network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(CommonActivity.isNetworkAvailable(app));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(CommonActivity.isNetworkAvailable(app));
    }
}
