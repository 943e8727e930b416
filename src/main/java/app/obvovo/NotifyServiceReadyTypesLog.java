/*
 * Builds text listing the available element types; Arrays.toString prints "null" for a null array
 * and "[]" for an empty one.
 */
package app.obvovo;

import de.ixmevex.logger.L;

import java.util.Arrays;

public final class NotifyServiceReadyTypesLog extends L.Message {
    public final int[] types;

    public NotifyServiceReadyTypesLog(int[] types) {
        this.types = types;
    }

    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): availableSecureElementsTypes = " + Arrays.toString(this.types);
    }
}
