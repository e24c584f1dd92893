/*
 * Checks how the app's notification handlers act on pushes passed in through OneSignal.deliver,
 * which hands them to the handlers registered with OneSignal. open() delivers one opened
 * notification and takes the single screen it started from the application's shadow. The tests
 * cover the target screen and flags for each data key, which key wins when several match, the
 * fallback to the menu, and that a notification only received logs and opens nothing.
 */
package in.nordalor.game.kidzoo;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications handed by the OneSignal stand-in to the handlers that OneSignalApplication gave it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Started screens are read from this application's shadow, since these tests build no
     * activity.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Opens a notification with this data, and returns the screen it started. */
    Intent open(String data) throws Exception {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = "n1";
        // A null argument leaves additionalData null, the case of a notification sent with no
        // data.
        payload.additionalData = data == null ? null : new JSONObject(data);
        // true marks the notification as opened, so the opened handler runs after the received
        // one.
        OneSignal.deliver(payload, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A second poll must come back empty: each opened notification starts exactly one screen.
        assertNull("one screen a notification", shadowOf(app).getNextStartedActivity());
        return started;
    }

    @Test
    public void anOpenedNotificationOpensTheScreenItsDataNamesAsANewClearedTask() throws Exception {
        Intent started = open("{\"key_flashcard\":\"flashcard\"}");
        assertEquals(Flash_cards.class.getName(), started.getComponent().getClassName());
        // Flags are compared as a whole, so any added flag fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void eachKeyItsScreenTheLastMatchWinsAndElseTheMenu() throws Exception {
        // Each row holds a data key, the value that key needs, and the expected screen class; the
        // last key is spelled without an underscore after key.
        String[][] keys = {
                {"key_flashcard", "flashcard", Flash_cards.class.getName()},
                {"key_uppercase", "uppercase", Activity_abcCapsAuto.class.getName()},
                {"key_lowercase", "lowercase", Activity_AbcSmall_auto.class.getName()},
                {"key_alphabetfind", "AlphabetFind", Activity_alphabet_Find.class.getName()},
                {"key_TracingCaps", "TracingCaps", Tracing_caps.class.getName()},
                {"keyTracingsmall", "Tracingsmall", Tracing_small.class.getName()}};
        for (String[] key : keys) {
            // Each key is sent alone, as a one-field JSON object, and the row's key names the
            // failure.
            assertEquals(key[0], key[2], open(new JSONObject().put(key[0], key[1]).toString()).getComponent().getClassName());
        }
        // Both the flashcard and uppercase keys match here and the uppercase screen is expected,
        // the later of the two in checking order.
        assertEquals(Activity_abcCapsAuto.class.getName(),
                open("{\"key_flashcard\":\"flashcard\",\"key_uppercase\":\"uppercase\"}").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open(null).getComponent().getClassName());
        // "Flashcard" differs from the expected value only in case and still falls back to
        // MainActivity, so the value match is case-sensitive.
        assertEquals(MainActivity.class.getName(), open("{\"key_flashcard\":\"Flashcard\"}").getComponent().getClassName());
    }

    @Test
    public void aReceivedNotificationIsLoggedAndOpensNothing() {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = "n2";
        // false delivers it as received only, so the opened handler is never called.
        OneSignal.deliver(payload, false);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The received handler logs at INFO under the tag OneSignalExample, with the notification
        // id after the fixed text.
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.equals("NotificationID received: n2")));
    }
}
