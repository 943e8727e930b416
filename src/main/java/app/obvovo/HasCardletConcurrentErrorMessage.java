/*
 * Supplies the fixed text for an SEConcurrentException in hasCardlet() while selecting the cardlet
 * AID quoted in the string.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class HasCardletConcurrentErrorMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "hasCardlet(): SEConcurrentException occurred while trying to select the cardlet" +
                " aid = A00000070200000000000001000001";
    }
}
