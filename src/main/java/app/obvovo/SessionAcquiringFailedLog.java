/*
 * Fixed log text marking a failed session acquisition callback.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class SessionAcquiringFailedLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "onSessionAcquiringFailed()";
    }
}
