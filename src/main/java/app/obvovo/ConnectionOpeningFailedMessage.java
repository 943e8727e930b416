/*
 * Supplies text naming onConnectionOpeningFailed(), followed by the failure code from the
 * constructor, such as "Failure = 2".
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ConnectionOpeningFailedMessage extends L.Message {
    public final int failure;

    public ConnectionOpeningFailedMessage(int failure) {
        this.failure = failure;
    }

    @Override
    public final String onPrintMessage() {
        return "onConnectionOpeningFailed(): Failure = " + failure;
    }
}
