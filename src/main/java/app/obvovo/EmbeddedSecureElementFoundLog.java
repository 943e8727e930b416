/*
 * Fixed log text reporting that an available embedded secure element was found.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class EmbeddedSecureElementFoundLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Found an available embedded secure element.";
    }
}
