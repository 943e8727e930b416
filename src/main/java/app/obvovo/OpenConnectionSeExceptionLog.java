/*
 * Supplies fixed text for an SEException raised while opening a connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OpenConnectionSeExceptionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "openConnection(): SEException while opening connection.";
    }
}
