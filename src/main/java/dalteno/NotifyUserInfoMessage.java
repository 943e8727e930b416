/*
 * Debug message for agent user info; the object is turned into text through string concatenation
 * only when printed, with null shown as "null".
 */
package dalteno;

import com.calnelio.tsm.agentlibrary.notification.UserInfo;

import de.ixmevex.logger.L;

public final class NotifyUserInfoMessage extends L.Message {
    public final UserInfo userInfo;

    public NotifyUserInfoMessage(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyUserInfo(): User info = " + this.userInfo;
    }
}
