/*
 * Fixed log text for failing to instantiate SEConnectionManager, which it reports as absent from
 * the classpath.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class SeConnectionManagerMissingLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "acquireSecureElementSession(): Failed to instantiate SEConnectionManager. -> Must be missing in classpath.";
    }
}
