/*
 * Info message printing the raw context and payload strings of a received push, in that order,
 * with each null shown as "null".
 */
package dalteno;

import de.ixmevex.logger.L;

public final class PushReceivedMessage extends L.Message {
    public final String pushContext;
    public final String payload;

    public PushReceivedMessage(String pushContext, String payload) {
        this.pushContext = pushContext;
        this.payload = payload;
    }

    @Override
    public final String onPrintMessage() {
        return "onPushNotificationReceived(): Context = " + this.pushContext + ", payload = " + this.payload;
    }
}
