/*
 * Supplies fixed text marking the start of closing a connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class CloseConnectionStartLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "closeConnection(): Closing connection.";
    }
}
