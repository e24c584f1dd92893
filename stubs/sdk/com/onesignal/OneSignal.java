/*
 * Stand-in for the OneSignal push SDK (its 3.x release does not resolve here): it keeps the
 * handlers that the app hands it, and deliver() plays the push service's part by handing a
 * notification to them.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler notificationOpenedHandler) {
        openedHandler = notificationOpenedHandler;
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Delivers a notification as the push service would: the received handler gets it, and when
     * the user opened it, the opened handler gets it too.
     */
    public static void deliver(OSNotificationPayload payload, boolean opened) {
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
        if (opened && openedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            openedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            receivedHandler = received;
            openedHandler = opened;
        }
    }
}
