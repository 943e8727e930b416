/*
 * Supplies fixed text marking a call to releaseSecureElementSession().
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReleaseSecureElementSessionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "releaseSecureElementSession()";
    }
}
