/*
 * Supplies the fixed text passed to L.d when a connection opens.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ConnectionOpenedSuccessMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "onConnectionOpenedSuccess()";
    }
}
