/*
 * Stores and reads four string settings in one private SharedPreferences file: two ad-unit keys, a
 * version and an app id. The constructor opens the file and keeps a single editor that every
 * setter reuses. Each setter puts one key and commits at once. Each getter returns an empty string
 * when the key was never written.
 */
package in.nordalor.game.kidzoo.Common;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor prefsEditor;
    /**
     * These public key strings, not the constant names, are what the file holds, so other code can
     * read the same entries directly.
     */
    public  static  final  String KEY_BANNER_AD_UNIT = "banneradunit";
    public static final String  KEY_INTERTIAL_AD_UNIT =   "inertialAdd";
    public static final String KEY_VERSION = "version";
    public static final String KEY_AppID = "AppID";

    public AppPreference(Context context) {
        // Every instance uses this one file name, so a value written through one instance is read
        // back by any other, whatever Context built it.
        sharedPreferences = context.getSharedPreferences("Creativemindsoftware", Context.MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
    }


    public void setBannerAdUnit(String BannerAD_UNIT) {
        prefsEditor.putString(KEY_BANNER_AD_UNIT, BannerAD_UNIT);
        // commit writes synchronously and returns before the caller goes on, so a getter called
        // right after sees the new value.
        prefsEditor.commit();
    }

    public String getBannerAdUnit() {
        // The field is public and could be set to null from outside, in which case the getter
        // falls back to the same empty default.
        if (sharedPreferences != null) {
            return sharedPreferences.getString(KEY_BANNER_AD_UNIT, "");

        }
        return "";
    }

    public void setIntertilaAdUnit(String INTERTIALADD) {
        prefsEditor.putString(KEY_INTERTIAL_AD_UNIT, INTERTIALADD);
        prefsEditor.commit();
    }
    public String getIntertilaAdUnit() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(KEY_INTERTIAL_AD_UNIT, "");

        }
        return "";
    }

    public void setVersion(String VERSION) {
        prefsEditor.putString(KEY_VERSION, VERSION);
        prefsEditor.commit();
    }

    public String getVersion() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(KEY_VERSION, "");

        }
        return "";
    }

    public void setAppID(String AppID) {
        prefsEditor.putString(KEY_AppID, AppID);
        prefsEditor.commit();
    }

    public String getAppID() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(KEY_AppID, "");

        }
        return "";
    }

}
