/*
 * Builds text listing every connection that the given SEConnectionManager reports.
 */
package app.obvovo;

import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;

import de.ixmevex.logger.L;

import java.util.Arrays;

public final class ConnectionListLog extends L.Message {
    public final SEConnectionManager connectionManager;

    public ConnectionListLog(SEConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public String onPrintMessage() {
        // getAllConnections() is called when the text is printed, so the list shows the manager's
        // state at that moment, not when this object was created.
        return "connectToSecureElementAndFetchUniqueIdAndInformCallback(): Connections = " + Arrays.toString(this.connectionManager.getAllConnections());
    }
}
