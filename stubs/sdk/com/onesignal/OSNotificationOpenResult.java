/* Stand-in for the OneSignal push SDK (see OneSignal.java): an opened notification and its action. */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
