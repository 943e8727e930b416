/*
 * Supplies fixed text reporting that closeConnection() found no session or opened connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class CloseConnectionNoSessionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "closeConnection(): No session or opened connection.";
    }
}
