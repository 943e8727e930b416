/*
 * Carries on once a session has been acquired. When the connection opens, it selects the cardlet
 * AID on the session and passes the response to the SelectResponseCallback taken from the holder.
 * Each outcome shown (success, missing session, select failure, open failure, error) releases the
 * element's session, and each failure goes to the manager's notifyError with the same callback.
 * State is shared through the holder of the SessionAcquiringListener that created this listener.
 */
package app.obvovo;

import com.calnelio.tsm.secureElementLayer.manager.SESession;
import com.calnelio.tsm.secureElementLayer.protocol.SEException;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.OpenConnectionCallback;
import de.ixmevex.mobilekey.SelectResponseCallback;
import de.ixmevex.mobilekey.exceptions.MobileKeyException;
import de.ixmevex.mobilekey.exceptions.SEExceptionOccurredException;
import de.ixmevex.mobilekey.exceptions.SecureElementOpenConnectionException;

import androidx.appcompat.view.menu.e_2;

public final class OpenConnectionListener implements OpenConnectionCallback {
    /**
     * Source of the holder; this class keeps no other state.
     */
    public final SessionAcquiringListener sessionCallback;

    public OpenConnectionListener(SessionAcquiringListener sessionCallback) {
        this.sessionCallback = sessionCallback;
    }

    @Override
    public void onConnectionOpenedSuccess() {
        e_2 holder = this.sessionCallback.holder;

        try {
            SESession session = ((MobileKeySecureElement) holder.e).session;
            // A null session is reported as an open-connection failure for the element's unique id
            // and type, and select is not called.
            if (session != null) {
                // The select response bytes go to the callback as returned, and the session is
                // released after the callback returns.
                byte[] select = session.select("A00000070200000000000001000001");
                ((SelectResponseCallback) holder.g).onSelectResponseReceiveSucceeded(select);
            } else {
                ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, new SecureElementOpenConnectionException(((MobileKeySecureElement) holder.e).getUniqueId(), ((MobileKeySecureElement) holder.e).getType()));
            }

            ((MobileKeySecureElement) holder.e).releaseSecureElementSession();
        } catch (SEException exception) {
            // On SEException the session is released before the error is reported, the opposite
            // order from the success path, where the callback runs first.
            L.w(MobileKeySecureElementsManager.MODULE_NAME, exception, new CardletSelectResponseErrorLog(this));
            ((MobileKeySecureElement) holder.e).releaseSecureElementSession();
            ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, new SEExceptionOccurredException(exception));
        }

    }

    /**
     * The error code is not passed on; the callback gets a SecureElementOpenConnectionException
     * with the element's unique id and type instead.
     */
    @Override
    public void onConnectionOpeningFailed(int errorCode) {
        e_2 holder = this.sessionCallback.holder;
        ((MobileKeySecureElement) holder.e).releaseSecureElementSession();
        ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, new SecureElementOpenConnectionException(((MobileKeySecureElement) holder.e).getUniqueId(), ((MobileKeySecureElement) holder.e).getType()));
    }

    /**
     * Passes the given MobileKeyException to the callback unchanged, after releasing the session.
     */
    @Override
    public void onError(MobileKeyException error) {
        e_2 holder = this.sessionCallback.holder;
        ((MobileKeySecureElement) holder.e).releaseSecureElementSession();
        ((MobileKeySecureElementsManager) holder.h).notifyError((SelectResponseCallback) holder.g, error);
    }
}
