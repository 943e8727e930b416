/*
 * Fixed log text marking a successful session acquisition callback.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class SessionAcquiredLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "onSessionAcquiringSuccessful()";
    }
}
