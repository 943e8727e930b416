/*
 * Checks that NFC is on and smart card permissions are granted, then asks SEConnectionManager for
 * the service. It passes a SecureElementFetchTask built from the same manager, context, element
 * list, callback and release flag. A failed request, disabled NFC and missing permissions each end
 * in a single notifyError on the given callback, each with its own exception type.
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
import de.ixmevex.mobilekey.util.MobileKeyHelper;

import java.util.List;

public final class LoadSecureElementsTask implements Runnable {
    public final MobileKeySecureElementsManager manager;
    public final Context context;
    /**
     * A raw List; its element type is not fixed here, and it is passed unchanged to the fetch
     * task.
     */
    public final List elements;
    public final SecureElementsFetchedCallback callback;
    /**
     * When true, a failed service request also releases the service before the error is reported.
     */
    public final boolean releaseOnFailure;

    public LoadSecureElementsTask(MobileKeySecureElementsManager manager, Context context, List elements, SecureElementsFetchedCallback callback, boolean releaseOnFailure) {
        this.manager = manager;
        this.context = context;
        this.elements = elements;
        this.callback = callback;
        this.releaseOnFailure = releaseOnFailure;
    }

    @Override
    public void run() {
        // NFC is tested first, so when NFC is off and permissions are also missing the callback
        // gets NFCDisabledException. isNFCEnabled is called again in the else-if, so the branch
        // chosen depends on its value at that second call.
        if (MobileKeyHelper.isNFCEnabled(this.context) && MobileKeyHelper.hasSmartcardPermissions(this.context)) {
            SEConnectionManager seConnectionManager = SEConnectionManager.getInstance();

            try {
                L.d(MobileKeySecureElementsManager.MODULE_NAME, new LoadSecureElementsStartLog());
                // run() reports nothing itself on success; any further reporting is left to the
                // SecureElementFetchTask passed here.
                seConnectionManager.requestService(this.context, new SecureElementFetchTask(this.manager, this.context, this.elements, 0, this.callback, this.releaseOnFailure));
            } catch (SEException exception) {
                L.e(MobileKeySecureElementsManager.MODULE_NAME, exception, new LoadSecureElementsServiceErrorLog());
                if (this.releaseOnFailure) {
                    MobileKeySecureElementsManager.releaseService();
                }

                this.manager.notifyError(this.callback, new SEExceptionOccurredException(exception));
            }
        } else if (!MobileKeyHelper.isNFCEnabled(this.context)) {
            L.w(MobileKeySecureElementsManager.MODULE_NAME, new LoadSecureElementsNfcDisabledLog());
            this.manager.notifyError(this.callback, new NFCDisabledException());
        } else {
            L.w(MobileKeySecureElementsManager.MODULE_NAME, new LoadSecureElementsPermissionsMissingLog());
            this.manager.notifyError(this.callback, new SmartcardPermissionsMissingException());
        }

    }
}
