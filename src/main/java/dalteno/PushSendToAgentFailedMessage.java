/*
 * Warning logged when no agent is available or the agent does not accept the push message.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class PushSendToAgentFailedMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "startAdminSession(): Sending push message to agent failed.";
    }
}
