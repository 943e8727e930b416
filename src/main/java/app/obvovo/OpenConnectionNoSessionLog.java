/*
 * Supplies fixed text for openConnection() failing because no session has been acquired yet.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OpenConnectionNoSessionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "openConnection(): Failed. -> Session not yet acquired.";
    }
}
