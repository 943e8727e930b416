/*
 * Supplies the fixed text naming releaseSessionLockAndCloseConnection(), with no further detail.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReleaseLockAndCloseMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "releaseSessionLockAndCloseConnection()";
    }
}
