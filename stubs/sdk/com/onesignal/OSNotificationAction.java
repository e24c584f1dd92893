/* Stand-in for the OneSignal push SDK (see OneSignal.java): what the user did with a notification. */
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType { Opened }

    public ActionType type;
}
