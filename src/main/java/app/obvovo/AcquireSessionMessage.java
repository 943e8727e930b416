/*
 * Supplies the fixed text that marks the session-acquire step of acquireSecureElementSession().
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class AcquireSessionMessage extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "acquireSecureElementSession(): Acquire session.";
    }
}
