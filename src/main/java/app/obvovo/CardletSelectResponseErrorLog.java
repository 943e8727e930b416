/*
 * Produces the text for a failed select-response read, naming the element by its unique id.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;

public final class CardletSelectResponseErrorLog extends L.Message {
    public final OpenConnectionListener callback;

    public CardletSelectResponseErrorLog(OpenConnectionListener callback) {
        this.callback = callback;
    }

    @Override
    public String onPrintMessage() {
        // The cast and the chain callback.sessionCallback.holder.e are evaluated only when the
        // text is printed, not at construction.
        return "getCardletAidSelectResponse(): Failed to get select response for " + ((MobileKeySecureElement) this.callback.sessionCallback.holder.e).getUniqueId();
    }
}
