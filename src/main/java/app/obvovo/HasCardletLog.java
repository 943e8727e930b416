/*
 * Supplies fixed text quoting the same AID string that OpenConnectionListener selects.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class HasCardletLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "hasCardlet(): Cardlet aid = A00000070200000000000001000001";
    }
}
