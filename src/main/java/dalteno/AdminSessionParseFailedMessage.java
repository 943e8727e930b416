/*
 * Error message for a push context that failed JSON parsing; it prints the raw context string
 * after a fixed prefix, and string concatenation shows null as "null".
 */
package dalteno;

import de.ixmevex.logger.L;

public final class AdminSessionParseFailedMessage extends L.Message {
    public final String pushMessageContext;

    public AdminSessionParseFailedMessage(String pushMessageContext) {
        this.pushMessageContext = pushMessageContext;
    }

    @Override
    public final String onPrintMessage() {
        return "isAdminSessionPushNotification(): JsonSyntaxException or JsonIOException occurred while trying to parse = " + this.pushMessageContext;
    }
}
