/*
 * Supplies the fixed text naming releaseSessionLock(), with no detail.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReleaseSessionLockMessage extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "releaseSessionLock()";
    }
}
