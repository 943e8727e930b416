/*
 * Contract for posting and cancelling notifications by int id, promoting a notification to the
 * foreground with a service type, and stopping.
 */
package app.notification;

import android.app.Notification;

public interface ForegroundNotificationController {
    void cancelNotification(int id);

    void notify(int id, Notification notification);

    void startForeground(int id, int foregroundServiceType, Notification notification);

    void stop();
}
