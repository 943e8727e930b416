/*
 * Info message logged once the agent has accepted the push message.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class PushSentToAgentMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "startAdminSession(): Successfully send push notification to proxy agent.";
    }
}
