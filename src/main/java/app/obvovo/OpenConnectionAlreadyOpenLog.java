/*
 * Supplies fixed text for openConnection() failing because the connection is already open.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OpenConnectionAlreadyOpenLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "openConnection(): Failed. -> Connection already opened.";
    }
}
