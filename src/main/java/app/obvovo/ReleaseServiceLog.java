/*
 * Fixed log text marking a call to releaseService.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReleaseServiceLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "releaseService()";
    }
}
