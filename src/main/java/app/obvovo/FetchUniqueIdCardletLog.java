/*
 * Builds text reporting whether the named element has the cardlet; createSecureElement logs it
 * right after its cardlet check.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class FetchUniqueIdCardletLog extends L.Message {
    public final String elementName;
    public final boolean hasCardlet;

    public FetchUniqueIdCardletLog(final String elementName, final boolean hasCardlet) {
        this.elementName = elementName;
        this.hasCardlet = hasCardlet;
    }

    @Override
    public String onPrintMessage() {
        return "fetchUniqueIdAndInformCallback(): The " + this.elementName + " has the cardlet = " + this.hasCardlet;
    }
}
