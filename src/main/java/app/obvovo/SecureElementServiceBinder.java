/*
 * Runs once the SE service reports its secure element types. It then either starts eligibility
 * checks for the usable types or retries the service request, reports an error, or finishes.
 * Context, retry count, callback, release flag and manager all come from the
 * SecureElementFetchTask it was built with. When types are kept by the filter, the task's
 * expectedFetchCount is set to their number and one eligibility check is started per type. When no
 * types are reported, the service is requested again with a new task, up to the retry limit. Every
 * path that ends the fetch without starting checks first releases the service if
 * releaseServiceOnFinish is set.
 */
package app.obvovo;

import android.content.Context;

import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;
import com.calnelio.tsm.secureElementLayer.protocol.SEException;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementsFetchedCallback;
import de.ixmevex.mobilekey.exceptions.NFCDisabledException;
import de.ixmevex.mobilekey.exceptions.SEExceptionOccurredException;
import de.ixmevex.mobilekey.exceptions.SmartcardPermissionsMissingException;
import de.ixmevex.mobilekey.exceptions.UnableToLoadSecureElementsException;
import de.ixmevex.mobilekey.util.MobileKeyHelper;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import formatting.MessageFormatter;
import filters.ElementTypeFilter;

public final class SecureElementServiceBinder implements Runnable {

    /**
     * Secure element types reported by the service; an empty array means none were reported and
     * leads to the retry branch.
     */
    public final int[] elementTypes;
    public final SecureElementFetchTask request;

    public SecureElementServiceBinder(SecureElementFetchTask request, int[] elementTypes) {
        this.request = request;
        this.elementTypes = elementTypes;
    }

    @Override
    public final void run() {
        final SecureElementFetchTask task = this.request;
        final Context context = task.context;
        final int retryCount = task.retryCount;
        final SecureElementsFetchedCallback callback = task.callback;
        final boolean releaseServiceOnFinish = task.releaseServiceOnFinish;
        final MobileKeySecureElementsManager manager = task.manager;
        final SEConnectionManager connectionManager = SEConnectionManager.getInstance();
        // Types are narrowed by an ElementTypeFilter built from this runner and 3, and the list
        // holds only the types it accepts.
        final ElementTypeFilter filter = new ElementTypeFilter(this, 3);
        final int[] types = this.elementTypes;
        final List<Integer> filtered = ArraysKt___ArraysKt.filter(types, filter);
        // Two cases are kept apart here. With types reported but none kept, the fetch ends at once
        // with an empty list instead of retrying.
        if (types.length != 0) {
            if (filtered.size() == 0) {
                L.w(MobileKeySecureElementsManager.MODULE_NAME, new NoElementsFoundWarningLog(this));
                if (releaseServiceOnFinish) {
                    MobileKeySecureElementsManager.releaseService();
                }
                callback.onSecureElementsFetched(Collections.EMPTY_LIST);
                return;
            }
            // The count is set before the first check starts, so it is in place even if a listener
            // reports back during checkEligibility. For example, types {1, 2} both kept give an
            // expected count of 2 and two checks.
            task.expectedFetchCount = filtered.size();
            for (final Integer elementType : filtered) {
                // Types 1 and 2 are logged as SIM and embedded elements; any other kept type is
                // logged as unexpected but still checked.
                if (elementType == 1) {
                    L.i(MobileKeySecureElementsManager.MODULE_NAME, new SimSecureElementFoundLog());
                } else if (elementType == 2) {
                    L.i(MobileKeySecureElementsManager.MODULE_NAME, new EmbeddedSecureElementFoundLog());
                } else {
                    L.w(MobileKeySecureElementsManager.MODULE_NAME, new UnexpectedElementTypeWarningLog(elementType));
                }
                // Each type gets its own listener and counter object, and all of them are built
                // over the same task.
                connectionManager.checkEligibility(elementType, "SERVICE_PROVIDER_ID", new EligibilityCheckListener(task, new SecureElementFetchCounter(task, releaseServiceOnFinish)));
            }
        } else if (retryCount < 3) {
            // No secure element types reported yet: request the SE service again with an increased retry count.
            L.d(MobileKeySecureElementsManager.MODULE_NAME, new RetryBindingLog(this));
            // A retry needs NFC enabled and smart card permissions. Otherwise the fetch ends with
            // the matching error, and NFC is reported first when both are missing.
            if (MobileKeyHelper.isNFCEnabled(context) && MobileKeyHelper.hasSmartcardPermissions(context)) {
                try {
                    // The new task copies the old one with retryCount + 1 and the task's
                    // expectedTypes. Runs that see a count of 0, 1 or 2 request again, and a run
                    // seeing 3 or more reports exhaustion.
                    connectionManager.requestService(task.context, new SecureElementFetchTask(manager, task.context, task.expectedTypes, retryCount + 1, task.callback, task.releaseServiceOnFinish));
                } catch (SEException exception) {
                    // A failed request ends the fetch, and the SEException is wrapped in
                    // SEExceptionOccurredException for the callback.
                    L.e(MobileKeySecureElementsManager.MODULE_NAME, exception, new BindingFailedLog());
                    if (releaseServiceOnFinish) {
                        MobileKeySecureElementsManager.releaseService();
                    }
                    task.manager.notifyError(callback, new SEExceptionOccurredException(exception));
                }
            } else {
                if (releaseServiceOnFinish) {
                    MobileKeySecureElementsManager.releaseService();
                }
                if (!MobileKeyHelper.isNFCEnabled(context)) {
                    L.w(MobileKeySecureElementsManager.MODULE_NAME, new NfcDisabledWarningLog());
                    task.manager.notifyError(callback, new NFCDisabledException());
                } else {
                    L.w(MobileKeySecureElementsManager.MODULE_NAME, new PermissionsMissingWarningLog());
                    task.manager.notifyError(callback, new SmartcardPermissionsMissingException());
                }
            }
        } else {
            L.w(MobileKeySecureElementsManager.MODULE_NAME, new BindRetriesExhaustedWarningLog());
            if (releaseServiceOnFinish) {
                MobileKeySecureElementsManager.releaseService();
            }
            // The message is built by MessageFormatter.concat from the retry count and the two
            // fixed strings.
            task.manager.notifyError(callback, new UnableToLoadSecureElementsException(MessageFormatter.concat(retryCount, "Can not bind SE Service. Tried it ", " times.")));
        }
    }
}
