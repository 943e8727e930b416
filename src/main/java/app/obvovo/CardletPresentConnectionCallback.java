/*
 * Reacts to the result of opening a connection to one secure element by refreshing that element's
 * cardlet-present flag and reporting back. On success or on failure code 2, it recomputes the flag
 * from MobileKeySecureElementsManager.d(element.f). It writes the flag to element.i only when it
 * differs from isCardletPresent(), then passes the element to the update callback. Only the
 * success path also releases the element's session. Any other failure code, and every onError, is
 * handed to manager.c along with the same callback.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.OpenConnectionCallback;
import de.ixmevex.mobilekey.SecureElementCardletPresentUpdateCallback;
import de.ixmevex.mobilekey.exceptions.MobileKeyException;
import de.ixmevex.mobilekey.exceptions.SecureElementOpenConnectionException;

public final class CardletPresentConnectionCallback implements OpenConnectionCallback {
    public final MobileKeySecureElement secureElement;
    public final SecureElementCardletPresentUpdateCallback callback;
    public final MobileKeySecureElementsManager manager;

    public CardletPresentConnectionCallback(MobileKeySecureElementsManager manager,
                                            MobileKeySecureElement secureElement,
                                            SecureElementCardletPresentUpdateCallback callback) {
        this.manager = manager;
        this.secureElement = secureElement;
        this.callback = callback;
    }

    @Override
    public final void onConnectionOpenedSuccess() {
        L.d(MobileKeySecureElementsManager.b, new ConnectionOpenedSuccessMessage());
        MobileKeySecureElement element = secureElement;
        boolean present = MobileKeySecureElementsManager.d(element.f);
        if (element.isCardletPresent() != present) {
            element.i = present;
        }
        // Release comes after the flag is read from element.f and before the callback, so the
        // callback gets the element after both steps.
        element.releaseSecureElementSession();
        callback.onSecureElementCardletPresentUpdated(element);
    }

    @Override
    public final void onConnectionOpeningFailed(int failure) {
        L.ModuleName moduleName = MobileKeySecureElementsManager.b;
        L.e(moduleName, new ConnectionOpeningFailedMessage(failure));
        SecureElementCardletPresentUpdateCallback cb = callback;
        MobileKeySecureElement element = secureElement;

        if (failure == 2) {
            boolean present = MobileKeySecureElementsManager.d(element.f);
            if (element.isCardletPresent() != present) {
                element.i = present;
            }
            cb.onSecureElementCardletPresentUpdated(element);
            return;
        }

        L.e(moduleName, new ConnectionOpeningFailedReportMessage());
        String uniqueId = element.getUniqueId();
        int type = element.getType();
        // Built from the element's unique id and type. This is the only failure path that produces
        // an exception instead of calling onSecureElementCardletPresentUpdated.
        SecureElementOpenConnectionException exception =
                new SecureElementOpenConnectionException(uniqueId, type);
        this.manager.c(cb, exception);
    }

    @Override
    public final void onError(MobileKeyException error) {
        this.manager.c(callback, error);
    }
}
