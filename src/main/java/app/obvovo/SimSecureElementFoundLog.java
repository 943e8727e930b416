/*
 * Fixed log text reporting that an available secure element was found on the SIM.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class SimSecureElementFoundLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Found an available secure element on the sim.";
    }
}
