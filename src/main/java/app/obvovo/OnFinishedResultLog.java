/*
 * Builds text from the raw values that onFinished received.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OnFinishedResultLog extends L.Message {
    public final String type;
    public final int response;
    public final String tsmProxyPayload;

    public OnFinishedResultLog(String type, int response, String tsmProxyPayload) {
        this.type = type;
        this.response = response;
        this.tsmProxyPayload = tsmProxyPayload;
    }

    @Override
    public String onPrintMessage() {
        // The type field holds the element's display name, not the numeric type, and a null
        // payload prints as "null".
        return "onFinished(): type = " + this.type + ", response = " + this.response + ", tsmProxyPayload = " + this.tsmProxyPayload;
    }
}
