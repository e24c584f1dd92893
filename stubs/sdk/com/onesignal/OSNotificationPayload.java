/* Stand-in for the OneSignal push SDK (see OneSignal.java): the fields of a notification. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public String title, body;
    public JSONObject additionalData;
    public String smallIcon, largeIcon, bigPicture, smallIconAccentColor;
    public String launchURL, sound, ledColor;
    public int lockScreenVisibility = 1;
    public String groupKey, groupMessage;
    public String fromProjectNumber;
    public String rawPayload;
}
