/*
 * Acquires a secure-element session for one MobileKeySecureElement once the service reports which
 * element types are available. If no types are reported, it requests the service again with a
 * fresh listener, up to a retry limit, but only while NFC is enabled and smartcard permissions are
 * present; otherwise it reports an error and calls releaseService. If types are reported, it fails
 * when the element's type is absent and succeeds at once when element.f already holds a session.
 * Otherwise it finds or adds a connection, storing the reader name in element.g and the session in
 * element.f.
 */
package app.obvovo;

import android.content.Context;

import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;
import com.calnelio.tsm.secureElementLayer.manager.SESession;
import com.calnelio.tsm.secureElementLayer.protocol.ISEServiceListener;
import com.calnelio.tsm.secureElementLayer.protocol.SEConfiguration;
import com.calnelio.tsm.secureElementLayer.protocol.SEException;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SessionAcquiringCallback;
import de.ixmevex.mobilekey.exceptions.NFCDisabledException;
import de.ixmevex.mobilekey.exceptions.SEExceptionOccurredException;
import de.ixmevex.mobilekey.exceptions.SmartcardPermissionsMissingException;
import de.ixmevex.mobilekey.exceptions.UnableToLoadSecureElementsException;
import de.ixmevex.mobilekey.util.MobileKeyHelper;

public final class SecureElementSessionAcquirer implements ISEServiceListener {

    public final int retryCount;
    public final SessionAcquiringCallback callback;
    public final MobileKeySecureElement secureElement;
    public final Context context;

    public SecureElementSessionAcquirer(MobileKeySecureElement secureElement, Context context,
                                        int retryCount, SessionAcquiringCallback callback) {
        this.secureElement = secureElement;
        // Keeps the application context, which outlives the caller's context and is passed on to
        // each retry.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public final void notifyServiceReady(int[] availableSecureElementsTypes) {
        L.ModuleName moduleName = MobileKeySecureElementsManager.b;
        L.d(moduleName, new NotifyServiceReadyTypesLog(availableSecureElementsTypes));
        SEConnectionManager connectionManager = SEConnectionManager.getInstance();
        int availableTypesCount = availableSecureElementsTypes.length;
        MobileKeySecureElement desiredElement = secureElement;
        SessionAcquiringCallback cb = callback;

        if (availableTypesCount == 0) {
            // retryCount counts earlier attempts. At 0, 1 or 2 the service is requested again with
            // a listener carrying retryCount + 1, so starting from 0, a fourth empty report (at
            // retryCount 3) ends in UnableToLoadSecureElementsException saying "Tried it 3 times".
            int currentRetryCount = retryCount;
            // No secure element types reported yet: retry binding the service a limited number of times.
            if (currentRetryCount < 3) {
                L.d(moduleName, new NotifyServiceReadyRetryLog(this));
                Context ctx = context;
                // Both checks must pass before the service is requested. The branch below tells
                // the two failures apart by checking NFC again, so NFC being off takes precedence
                // when both are missing.
                if (MobileKeyHelper.isNFCEnabled(ctx) && MobileKeyHelper.hasSmartcardPermissions(ctx)) {
                    try {
                        // The new listener takes over, and this instance returns without calling
                        // the callback, leaving the outcome to the retry.
                        connectionManager.requestService(ctx, new SecureElementSessionAcquirer(
                                desiredElement, ctx, ++currentRetryCount, cb));
                    } catch (SEException e) {
                        L.e(moduleName, e, new NotifyServiceReadyRequestErrorLog());
                        L.d(moduleName, new NotifyServiceReadyReleaseLog());
                        MobileKeySecureElementsManager.releaseService();
                        cb.onError(new SEExceptionOccurredException(e));
                    }
                } else {
                    if (!MobileKeyHelper.isNFCEnabled(ctx)) {
                        L.w(moduleName, new ServiceReadyNfcDisabledMessage());
                        cb.onError(new NFCDisabledException());
                    } else {
                        L.w(moduleName, new ServiceReadyMissingPermissionsMessage());
                        cb.onError(new SmartcardPermissionsMissingException());
                    }
                    MobileKeySecureElementsManager.releaseService();
                }
                return;
            }

            L.w(moduleName, new ServiceReadyMaxRetryMessage());
            MobileKeySecureElementsManager.releaseService();
            cb.onError(new UnableToLoadSecureElementsException(
                    "Can not bind SE Service. Tried it " + currentRetryCount + " times."));
            return;
        }

        boolean found = false;
        // Only the type is compared here; the unique id is used later, when looking up or creating
        // the connection.
        for (int type : availableSecureElementsTypes) {
            if (type == desiredElement.getType()) {
                found = true;
                break;
            }
        }

        if (!found) {
            L.w(moduleName, new NotifyServiceReadyNoElementLog(this));
            L.d(moduleName, new NotifyServiceReadyReleaseServiceLog());
            MobileKeySecureElementsManager.releaseService();
            cb.onSessionAcquiringFailed();
            return;
        }

        SESession session = desiredElement.f;
        // An existing session is reported as success without touching any connections.
        if (session != null) {
            L.d(moduleName, new NotifyServiceReadyAlreadyAcquiredLog());
            cb.onSessionAcquiringSuccessful();
            return;
        }

        L.d(moduleName, new ServiceReadyCreateSessionMessage());
        // The configuration carries the element's type and unique id, and it is used only if no
        // existing connection matches.
        SEConfiguration config = new SEConfiguration();
        config.setType(desiredElement.getType());
        String secureElementUniqueId = desiredElement.getUniqueId();
        config.setUniqueID(secureElementUniqueId);

        try {
            SEConnectionManager manager = SEConnectionManager.getInstance();
            String readerName = null;
            String[] connections = manager.getAllConnections();
            int length = connections.length;
            int index = 0;
            // Reuse the reader of an existing connection to the same secure element if there is one.
            while (true) {
                if (index >= length) {
                    break;
                }
                String connection = connections[index];
                SESession existingSession = manager.getSESession(connection);
                // Matches element.d against each existing session's unique id with equals,
                // skipping connections that have no session; the first match wins.
                if (existingSession != null && desiredElement.d.equals(existingSession.getUniqueId())) {
                    readerName = existingSession.getReaderName();
                    break;
                }
                index++;
            }

            if (readerName == null) {
                // The name returned by addSEConnection becomes the key for the session lookup
                // below.
                readerName = manager.addSEConnection(config);
            }

            desiredElement.g = readerName;
            L.i(moduleName, new ReaderNameMessage(readerName));

            // The session is fetched by reader name after element.g is set, so both fields refer
            // to the same connection when the callback runs.
            desiredElement.f = connectionManager.getSESession(readerName);
            L.i(moduleName, new NotifyServiceReadyGotSessionLog());
            cb.onSessionAcquiringSuccessful();
        } catch (SEException e) {
            L.e(moduleName, e, new NotifyServiceReadyAddConnectionErrorLog(this));
            MobileKeySecureElementsManager.releaseService();
            cb.onError(new SEExceptionOccurredException(e));
        }
    }
}
