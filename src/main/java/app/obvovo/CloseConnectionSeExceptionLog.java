/*
 * Supplies fixed text reporting an SEException raised while closing a connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class CloseConnectionSeExceptionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "closeConnection(): SEException while closing connection.";
    }
}
