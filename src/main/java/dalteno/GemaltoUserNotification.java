/*
 * Progress and user-info callbacks from the agent; each only writes a debug log entry and changes
 * no state. The listener holds one instance and passes it to every agent it creates.
 */
package dalteno;

import com.calnelio.tsm.agentlibrary.notification.UserInfo;
import com.calnelio.tsm.agentlibrary.notification.UserNotification;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.push.DalteNoNotificationManager;

public final class GemaltoUserNotification implements UserNotification {
    @Override
    public final void notifyProgress(int code) {
        L.d(DalteNoNotificationManager.b, new NotifyProgressMessage(code));
    }

    @Override
    public final void notifyUserInfo(UserInfo userInfo) {
        L.d(DalteNoNotificationManager.b, new NotifyUserInfoMessage(userInfo));
    }
}
