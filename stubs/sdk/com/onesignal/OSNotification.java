/* Stand-in for the OneSignal push SDK (see OneSignal.java): a notification as handlers get it. */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
