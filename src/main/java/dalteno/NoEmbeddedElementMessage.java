/*
 * Warning logged when the loaded secure element collection is empty.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class NoEmbeddedElementMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "startAdminSession(): No embedded secure element found.";
    }
}
