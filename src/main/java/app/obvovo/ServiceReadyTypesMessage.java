/*
 * Supplies text listing the reported secure element types through Arrays.toString, for example
 * "[1, 2]", or "null" for a null array. SecureElementFetchTask builds it in notifyServiceReady.
 */
package app.obvovo;

import de.ixmevex.logger.L;

import java.util.Arrays;

public final class ServiceReadyTypesMessage extends L.Message {
    public final int[] types;

    public ServiceReadyTypesMessage(int[] types) {
        this.types = types;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): availableSecureElementsTypes = " + Arrays.toString(types);
    }
}
