/*
 * Supplies the text for an SEException while releasing a secure element's session lock, with the
 * element's getType() appended. The type is read when onPrintMessage runs, not at construction.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;

public final class ReleaseSessionLockErrorMessage extends L.Message {
    public final MobileKeySecureElement element;

    public ReleaseSessionLockErrorMessage(MobileKeySecureElement element) {
        this.element = element;
    }

    @Override
    public final String onPrintMessage() {
        return "releaseSessionLock(): SEException occurred trying to release the lock for secure" +
                " element of type " + element.getType();
    }
}
