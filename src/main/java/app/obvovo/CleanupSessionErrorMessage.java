/*
 * Supplies the text for an SEException during session cleanup, with the int given to the
 * constructor appended in decimal.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class CleanupSessionErrorMessage extends L.Message {
    public final int type;

    public CleanupSessionErrorMessage(int type) {
        this.type = type;
    }

    @Override
    public final String onPrintMessage() {
        return "SEException occurred trying to clean up the session for secure element of type "
                + type;
    }
}
