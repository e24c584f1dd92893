/* Stand-in for the OneSignal push SDK (see OneSignal.java): the fields of a notification. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public JSONObject additionalData;
}
