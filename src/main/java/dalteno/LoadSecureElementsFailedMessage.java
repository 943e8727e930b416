/*
 * Error message logged with the exception when secure elements fail to load.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class LoadSecureElementsFailedMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "startAdminSession(): Could not load secure elements.";
    }
}
