/*
 * Starts a cardlet-present update for one secure element by logging it and asking the element to
 * acquire a session. It passes a SecureElementSessionCallback carrying the manager, the element
 * and the update callback. run() only starts the acquisition and leaves reporting to the callback
 * to SecureElementSessionCallback.
 */
package app.obvovo;

import android.content.Context;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementCardletPresentUpdateCallback;

public final class UpdateCardletPresentTask implements Runnable {
    public final MobileKeySecureElementsManager manager;
    public final MobileKeySecureElement secureElement;
    public final Context context;
    public final SecureElementCardletPresentUpdateCallback callback;

    public UpdateCardletPresentTask(final MobileKeySecureElementsManager manager, final MobileKeySecureElement secureElement, final Context context, final SecureElementCardletPresentUpdateCallback callback) {
        this.manager = manager;
        this.secureElement = secureElement;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The log object reads the element's unique id only when the text is printed.
        L.d(MobileKeySecureElementsManager.MODULE_NAME, new UpdateCardletPresentStateLog(this));
        MobileKeySecureElement seObject = this.secureElement;
        // seObject and this.secureElement are the same reference, so the session is acquired on
        // the same element that is passed to the callback.
        this.secureElement.acquireSecureElementSession(this.context, new SecureElementSessionCallback(this.manager, seObject, this.callback));
    }
}
