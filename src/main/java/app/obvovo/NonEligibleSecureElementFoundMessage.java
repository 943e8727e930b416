/*
 * Supplies the fixed text passed to L.d when a non-eligible secure element is reported.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NonEligibleSecureElementFoundMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "onNonEligibleSecureElementFound()";
    }
}
