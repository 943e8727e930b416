/*
 * Supplies the fixed text for an SESecurityException in hasCardlet() while selecting the cardlet
 * AID quoted in the string.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class HasCardletSecurityErrorMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "hasCardlet(): SESecurityException occurred while trying to select the cardlet" +
                " aid = A00000070200000000000001000001";
    }
}
