/*
 * Handles the outcome of acquiring a session on one secure element for a cardlet-present update.
 * Errors from the session layer go to the manager's notifyError with the cardlet callback. A
 * failed acquisition becomes a SecureElementAcquireSessionException carrying the element's unique
 * id and type. A successful one opens a connection on the same element and hands the manager,
 * element and callback on to CardletPresentConnectionCallback.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementCardletPresentUpdateCallback;
import de.ixmevex.mobilekey.SessionAcquiringCallback;
import de.ixmevex.mobilekey.exceptions.MobileKeyException;
import de.ixmevex.mobilekey.exceptions.SecureElementAcquireSessionException;

public final class SecureElementSessionCallback implements SessionAcquiringCallback {

    public final SecureElementCardletPresentUpdateCallback cardletCallback;
    public final MobileKeySecureElement secureElement;
    public final MobileKeySecureElementsManager manager;

    public SecureElementSessionCallback(MobileKeySecureElementsManager manager, MobileKeySecureElement secureElement, SecureElementCardletPresentUpdateCallback cardletCallback) {
        this.manager = manager;
        this.secureElement = secureElement;
        this.cardletCallback = cardletCallback;
    }

    @Override
    public final void onError(MobileKeyException exception) {
        // The exception is passed through unchanged, and no log entry is written here, unlike the
        // other two outcomes.
        this.manager.notifyError(this.cardletCallback, exception);
    }

    @Override
    public final void onSessionAcquiringFailed() {
        L.d(MobileKeySecureElementsManager.MODULE_NAME, new SessionAcquiringFailedLog());
        final MobileKeySecureElement element = this.secureElement;
        // Id and type are read from the element when the failure occurs, so the error names the
        // element this callback was built for.
        final SecureElementAcquireSessionException exception = new SecureElementAcquireSessionException(element.getUniqueId(), element.getType());
        this.manager.notifyError(this.cardletCallback, exception);
    }

    @Override
    public final void onSessionAcquiringSuccessful() {
        L.d(MobileKeySecureElementsManager.MODULE_NAME, new SessionAcquiredLog());
        final MobileKeySecureElementsManager manager = this.manager;
        final SecureElementCardletPresentUpdateCallback callback = this.cardletCallback;
        final MobileKeySecureElement element = this.secureElement;
        // Only success opens the connection, and its result goes to a new callback built from the
        // same three objects.
        element.openConnection(new CardletPresentConnectionCallback(manager, element, callback));
    }
}
