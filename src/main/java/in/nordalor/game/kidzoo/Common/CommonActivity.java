/*
 * Static helpers used across the app. They give the API base address and an endpoint built from
 * it, the current time as text or as a Date, a connectivity check, a sound player that cleans up
 * after itself and the device's Android ID. The class holds no instance state, only the two static
 * URL strings.
 */
package in.nordalor.game.kidzoo.Common;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonActivity {
    public static  String commonapi = "http://learninggame.example/api/";
    /**
     * Built once when the class loads, so later changes to commonapi do not reach this value.
     */
    public  static String UPDATE_AD_UNIT_API = commonapi  + "update_ad_unit/";
    public static String getDateTime() {
        String dateTime;
        SimpleDateFormat dateTimeStampFormat = new SimpleDateFormat(
                "MM-dd-yyyy HH:mm");
        Date curDate = new Date();
        dateTime = dateTimeStampFormat.format(curDate);

        return dateTime;
    }

    public static Date getDateTimeFormat() {
        Date curDate = new Date();

        return curDate;
    }

    public static String getDate() {
        Calendar c = Calendar.getInstance();
        // Day comes first here, unlike getDateTime, which puts the month first, and no time is
        // included.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String DateCurrent = df.format(c.getTime());
        return DateCurrent;

    }
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // getActiveNetworkInfo returns null when no network is active; the first test guards the
        // second call against that.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    /**
     * Creates a player for a raw sound, like MediaPlayer.create, that releases itself once the
     * sound has played to its end.
     */
    public static MediaPlayer sound(Context context, int resid) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and the listener
        // call below then throws.
        MediaPlayer player = MediaPlayer.create(context, resid);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Once released, the player cannot be started again, so replaying a sound takes a
                // new call to sound.
                mp.release();
            }
        });
        return player;
    }

    public static String getDeviceId(Context context) {
        // get the device unique id which is android id
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


}
