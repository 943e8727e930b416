/*
 * Supplies the fixed text for serialize() failing on a mobile key and returning empty JSON
 * instead.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class SerializeFailedMessage extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "serialize(): Failed to serialize mobile key. -> Return empty JSON.";
    }
}
