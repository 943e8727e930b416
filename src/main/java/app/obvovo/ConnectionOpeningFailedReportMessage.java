/*
 * Supplies the fixed text passed to L.e for failure codes other than 2 in
 * CardletPresentConnectionCallback.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ConnectionOpeningFailedReportMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "onConnectionOpeningFailed(): Session should be acquired here. -> Please fill"
                + " in a report.";
    }
}
