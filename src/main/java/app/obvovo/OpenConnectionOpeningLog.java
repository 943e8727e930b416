/*
 * Supplies fixed text logged when openConnection() starts opening.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class OpenConnectionOpeningLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "openConnection(): Opening connection.";
    }
}
