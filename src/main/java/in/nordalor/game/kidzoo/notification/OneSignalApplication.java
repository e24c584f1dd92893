/*
 * Sets up OneSignal push notifications when the process starts and opens a chosen screen when a
 * notification is tapped. onCreate calls OneSignal.init only if the onesignal_app_id resource is
 * non-empty, then runs the startInit builder chain in every case. That chain registers both
 * handlers. The received handler only logs the notification id and any customkey value. The opened
 * handler reads the payload's additional data, picks an activity class from six optional keys and
 * starts it in a fresh task.
 */
package in.nordalor.game.kidzoo.notification;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import in.nordalor.game.kidzoo.Activity_AbcSmall_auto;
import in.nordalor.game.kidzoo.Activity_abcCapsAuto;
import in.nordalor.game.kidzoo.Activity_alphabet_Find;
import in.nordalor.game.kidzoo.Flash_cards;
import in.nordalor.game.kidzoo.MainActivity;
import in.nordalor.game.kidzoo.R;
import in.nordalor.game.kidzoo.Tracing_caps;
import in.nordalor.game.kidzoo.Tracing_small;

import org.json.JSONObject;

public class OneSignalApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // TextUtils.isEmpty is true for null as well as empty text, so a blank resource skips this
        // init and logs instead.
        if(!TextUtils.isEmpty(getString(R.string.onesignal_app_id)))
        {
            OneSignal.init(this, getString(R.string.onesignal_google_project_number), getString(R.string.onesignal_app_id), new NotificationOpenedHandler());
            Log.e("One Signal",getString(R.string.onesignal_app_id));
        }
        else
        {
            Log.e("no One Signal","not found");
        }
        // This runs whether or not the call above ran. It shows a system notification even while
        // the app is in front, and it drops the subscription if the user turns notifications off.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new ExampleNotificationReceivedHandler())
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }

    /**
     * Called by OneSignal when a notification arrives; only the startInit chain registers it.
     */
    private class ExampleNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            JSONObject data = notification.payload.additionalData;
            String notificationID = notification.payload.notificationID;

            Log.i("OneSignalExample", "NotificationID received: " + notificationID);
            if (data != null) {
                String CustomKey;
                // The null fallback lets an absent key be told apart from an empty string.
                CustomKey = data.optString("customkey", null);
                if(CustomKey != null){
                    Log.i("OneSignalExample", "customkey set with value: " + CustomKey);
                }

            }
        }
    }
    /**
     * An inner, non-static class, so it can call getApplicationContext and startActivity on the
     * enclosing application.
     */
    private class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        /**
         * Callback to implement in your app to handle when a notification is opened from the Android status bar or
         * a new one comes in while the app is running.
         *
         * @param result The message and any additional data associated with the notification.
         */
        // This fires when a notification is opened by tapping on it.
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            JSONObject data = result.notification.payload.additionalData; //Returns null if no additionalData has been set.
           // choose the screen to open from the notification data
            Class<?> activityclass = MainActivity.class;
            // With no additional data the target stays MainActivity.
            if(data!=null ) {
                String customkey_flash_value = data.optString("key_flashcard", null);
                String customkey_uppercase_value = data.optString("key_uppercase", null);
                String customkey_lowercase_value = data.optString("key_lowercase", null);
                String customkey_AlphabetFind = data.optString("key_alphabetfind", null);
                String customkey_TracingCaps = data.optString("key_TracingCaps", null);
                String keyTracingsmall = data.optString("keyTracingsmall", null);
                // The checks run in order with no else, so when several match the last one wins.
                // For example, key_flashcard=flashcard together with keyTracingsmall=Tracingsmall
                // opens Tracing_small. Each value must match exactly, case included.
                if (customkey_flash_value != null && customkey_flash_value.equals("flashcard")) {
                    activityclass = Flash_cards.class;
                }
                // This logs on every tap that carries data, printing null when key_flashcard is
                // absent.
                Log.i("OneSignal", "customkey set with value: " + customkey_flash_value);

                if (customkey_uppercase_value != null && customkey_uppercase_value.equals("uppercase")) {
                    activityclass = Activity_abcCapsAuto.class;
                }

                if (customkey_lowercase_value != null && customkey_lowercase_value.equals("lowercase")) {
                    activityclass = Activity_AbcSmall_auto.class;
                }
                if (customkey_AlphabetFind != null && customkey_AlphabetFind.equals("AlphabetFind")) {
                    activityclass = Activity_alphabet_Find.class;
                }
                if (customkey_TracingCaps != null && customkey_TracingCaps.equals("TracingCaps")) {
                    activityclass = Tracing_caps.class;
                }
                if (keyTracingsmall != null && keyTracingsmall.equals("Tracingsmall")) {
                    activityclass = Tracing_small.class;
                }
            }
            Intent intent = new Intent(getApplicationContext(), activityclass);
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK
            // removes the existing task, so the chosen screen becomes its root and Back leaves the
            // app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            String openURL = null ;
            // The extra is always null here, so a receiver reading openURL gets null just as if it
            // were absent.
            intent.putExtra("openURL", openURL);
            startActivity(intent);
        }
    }
}
