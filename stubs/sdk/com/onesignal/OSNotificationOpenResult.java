/* Stand-in for the OneSignal push SDK (see OneSignal.java): an opened notification. */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
