/*
 * Receives the eligibility result for one secure element type. When the element is eligible, it
 * adds a connection for that type, checks the element for the cardlet and hands the resulting
 * MobileKeySecureElement to the shared SecureElementFetchCounter. onFinished picks one of three
 * outcomes from the result code and the unique id: eligible elements go on to createSecureElement,
 * and result 0 and every other case are skipped through the counter. Failures go to the manager's
 * notifyError with the callback held by the SecureElementFetchTask, and a failed add-connection
 * also releases the service when the task asks for it.
 */
package app.obvovo;

import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;
import com.calnelio.tsm.secureElementLayer.manager.SESession;
import com.calnelio.tsm.secureElementLayer.protocol.ISECheckEligibilityListener;
import com.calnelio.tsm.secureElementLayer.protocol.SEConcurrentException;
import com.calnelio.tsm.secureElementLayer.protocol.SEConfiguration;
import com.calnelio.tsm.secureElementLayer.protocol.SEConnectionException;
import com.calnelio.tsm.secureElementLayer.protocol.SEException;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementsFetchedCallback;
import de.ixmevex.mobilekey.exceptions.SEExceptionOccurredException;

public final class EligibilityCheckListener implements ISECheckEligibilityListener {
    /**
     * The fetch task whose manager and callback receive errors, and whose releaseServiceOnFinish
     * flag decides whether a failure releases the service.
     */
    public final SecureElementFetchTask task;
    /**
     * Told about each element that is added or skipped; a path that ends in notifyError tells it
     * neither.
     */
    public final SecureElementFetchCounter callback;

    public EligibilityCheckListener(final SecureElementFetchTask task, final SecureElementFetchCounter callback) {
        this.task = task;
        this.callback = callback;
    }

    /**
     * Opens a session on the reader, checks for the cardlet, closes the session, and only then
     * hands a new MobileKeySecureElement to the counter. Concurrent-access and connection failures
     * are logged, the session is closed, and the error goes to the callback without being
     * rethrown. Any other SEException closes the session and is rethrown for onFinished to handle.
     */
    public void createSecureElement(int type, String readerName, String uniqueId, final String tsmProxyPayload) throws SEException {
        SecureElementFetchTask task = this.task;
        SecureElementsFetchedCallback callback = task.callback;
        MobileKeySecureElementsManager manager = task.manager;
        // Type 1 is labelled as the SIM element; every other type value gets the embedded label.
        String name = type == 1 ? "secure element on the sim" : "embedded secure element";
        SEConnectionManager man = SEConnectionManager.getInstance();
        L.i(MobileKeySecureElementsManager.MODULE_NAME, new FetchUniqueIdReaderNameLog(readerName));
        SESession session = man.getSESession(readerName);
        String elementName2 = name;

        try {
            // The lock is taken before the connection is opened, and closeSession runs on the
            // success path as well as in each catch.
            session.acquireLock();
            session.openConnection();
            boolean hasCardlet = MobileKeySecureElementsManager.hasCardlet(session);
            L.i(MobileKeySecureElementsManager.MODULE_NAME, new FetchUniqueIdCardletLog(elementName2, hasCardlet));
            MobileKeySecureElementsManager.closeSession(type, session);
            // The hasCardlet value stored here is the one read while the session was open.
            this.callback.addSecureElement(new MobileKeySecureElement(uniqueId, type, readerName, tsmProxyPayload, hasCardlet));
        } catch (final SEConcurrentException concurrentException) {
            L.e(MobileKeySecureElementsManager.MODULE_NAME, concurrentException, new ConcurrentSessionAccessLog(elementName2));
            MobileKeySecureElementsManager.closeSession(type, session);
            // The error ends this element's handling here, and the counter is told neither to add
            // it nor to skip it.
            manager.notifyError(callback, new SEExceptionOccurredException(concurrentException));
        } catch (final SEConnectionException connectionException) {
            L.e(MobileKeySecureElementsManager.MODULE_NAME, connectionException, new FetchUniqueIdSessionErrorLog(elementName2));
            MobileKeySecureElementsManager.closeSession(type, session);
            manager.notifyError(callback, new SEExceptionOccurredException(connectionException));
        } catch (final SEException seException) {
            MobileKeySecureElementsManager.closeSession(type, session);
            // The exception is rethrown after closing, so onFinished logs it as an add-connection
            // error and notifies the callback once.
            throw seException;
        }
    }

    /**
     * Chooses a path from result and uniqueId. Result 1 with a non-null uniqueId goes ahead.
     * Result 0 means not eligible. Anything else, for example result 1 with a null uniqueId or
     * result 2, is logged as an incorrect state. Both non-eligible paths call skipSecureElement so
     * the counter still hears about this element.
     */
    @Override
    public void onFinished(final int type, final String uniqueId, final int result, final String tsmProxyPayload) {
        final String name = (type == 1) ? "secure element on the sim" : "embedded secure element";
        L.d(MobileKeySecureElementsManager.MODULE_NAME, new OnFinishedResultLog(name, result, tsmProxyPayload));
        // result 1 means eligible, 0 means not eligible
        if (uniqueId != null && result == 1) {
            L.i(MobileKeySecureElementsManager.MODULE_NAME, new OnFinishedEligibleLog(name));
            L.d(MobileKeySecureElementsManager.MODULE_NAME, new ConnectToSecureElementLog((type == 1) ? "secure element on the sim" : "embedded secure element"));
            // The configuration carries only the type; addSEConnection returns the reader name
            // that createSecureElement opens its session on.
            final SEConfiguration conf = new SEConfiguration();
            conf.setType(type);
            final SEConnectionManager man = SEConnectionManager.getInstance();
            L.i(MobileKeySecureElementsManager.MODULE_NAME, new ConnectionListLog(man));
            try {
                String reader = man.addSEConnection(conf);
                createSecureElement(type, reader, uniqueId, tsmProxyPayload);
            } catch (final SEException seException) {
                L.e(MobileKeySecureElementsManager.MODULE_NAME, seException, new AddConnectionErrorLog(name));
                final SecureElementFetchTask task = this.task;
                // The service is released only when the task asks for it, and this happens before
                // the callback is notified.
                if (task.releaseServiceOnFinish) {
                    MobileKeySecureElementsManager.releaseService();
                }
                task.manager.notifyError(task.callback, new SEExceptionOccurredException(seException));
            }
        } else if (result == 0) {
            L.w(MobileKeySecureElementsManager.MODULE_NAME, new OnFinishedNotEligibleLog(name));
            callback.skipSecureElement();
        } else {
            L.w(MobileKeySecureElementsManager.MODULE_NAME, new OnFinishedIncorrectStateLog(name, result, uniqueId));
            callback.skipSecureElement();
        }
    }
}
