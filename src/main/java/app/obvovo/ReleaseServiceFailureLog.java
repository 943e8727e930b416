/*
 * Fixed log text for an exception raised while releasing the service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReleaseServiceFailureLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "releaseService(): Exception thrown while releasing the service";
    }
}
