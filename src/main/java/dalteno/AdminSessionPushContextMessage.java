/*
 * Debug message that prints the raw push context string, as received, after a fixed prefix naming
 * the admin-session check.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class AdminSessionPushContextMessage extends L.Message {
    public final String pushMessageContext;

    public AdminSessionPushContextMessage(String pushMessageContext) {
        this.pushMessageContext = pushMessageContext;
    }

    @Override
    public final String onPrintMessage() {
        return "isAdminSessionPushNotification(): pushMessageContext = " + this.pushMessageContext;
    }
}
