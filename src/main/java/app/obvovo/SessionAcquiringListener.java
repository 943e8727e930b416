/*
 * Handles the result of acquiring a secure element session. Success chains into openConnection
 * with a new OpenConnectionListener, and each failure goes to notifyError on the holder's manager
 * and callback. The holder is shared with that OpenConnectionListener.
 */
package app.obvovo;

import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SelectResponseCallback;
import de.ixmevex.mobilekey.SessionAcquiringCallback;
import de.ixmevex.mobilekey.exceptions.MobileKeyException;
import de.ixmevex.mobilekey.exceptions.SecureElementAcquireSessionException;

import androidx.appcompat.view.menu.e_2;

public final class SessionAcquiringListener implements SessionAcquiringCallback {
    public final e_2 holder;

    public SessionAcquiringListener(e_2 holder) {
        this.holder = holder;
    }

    /**
     * Forwards the error unchanged and, unlike OpenConnectionListener, releases nothing.
     */
    @Override
    public void onError(MobileKeyException error) {
        e_2 holder = this.holder;
        ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, error);
    }

    /**
     * Builds a SecureElementAcquireSessionException from the element's unique id and type.
     */
    @Override
    public void onSessionAcquiringFailed() {
        e_2 holder = this.holder;
        ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, new SecureElementAcquireSessionException(((MobileKeySecureElement) holder.e).getUniqueId(), ((MobileKeySecureElement) holder.e).getType()));
    }

    /**
     * Passes this listener to OpenConnectionListener, so later callbacks reach the same holder.
     */
    @Override
    public void onSessionAcquiringSuccessful() {
        e_2 holder = this.holder;
        ((MobileKeySecureElement) holder.e).openConnection(new OpenConnectionListener(this));
    }
}
