/*
 * Supplies text naming the element's unique id. getUniqueId() is called when onPrintMessage runs,
 * not at construction, so the text reflects the element at that moment.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;

public final class EligibleSecureElementFoundMessage extends L.Message {
    public final MobileKeySecureElement element;

    public EligibleSecureElementFoundMessage(MobileKeySecureElement element) {
        this.element = element;
    }

    @Override
    public final String onPrintMessage() {
        return "onEligibleSecureElementFound(): Found mobile key secure element with" +
                " unique id = " + element.getUniqueId();
    }
}
