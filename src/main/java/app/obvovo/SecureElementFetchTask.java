/*
 * Holds the state of one secure-element fetch and acts as its service listener. When the service
 * reports ready, notifyServiceReady wraps this task and the reported types in a
 * SecureElementServiceBinder and passes it, with the fetched callback, to manager.b. fetchedCount
 * and fetchedElements are shared with SecureElementFetchCounter, which counts results against
 * expectedFetchCount and delivers fetchedElements to callback.
 */
package app.obvovo;

import android.content.Context;

import com.calnelio.tsm.secureElementLayer.protocol.ISEServiceListener;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementsFetchedCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SecureElementFetchTask implements ISEServiceListener {

    public final AtomicInteger fetchedCount = new AtomicInteger(0);
    /**
     * Copy-on-write, so iterating the collection handed to the callback does not clash with adds
     * from other threads.
     */
    public final CopyOnWriteArrayList<MobileKeySecureElement> fetchedElements = new CopyOnWriteArrayList<>();
    public final SecureElementsFetchedCallback callback;
    public final List<Integer> expectedTypes;
    public final Context context;
    public final int retryCount;
    public final boolean releaseServiceOnFinish;
    /**
     * Not set by the constructor, so it is 0 until assigned. At 0, the first result reported to
     * SecureElementFetchCounter fires the callback.
     */
    public int expectedFetchCount;
    public final MobileKeySecureElementsManager manager;

    public SecureElementFetchTask(MobileKeySecureElementsManager manager, Context context,
                                  List<Integer> expectedTypes, int retryCount,
                                  SecureElementsFetchedCallback callback, boolean releaseServiceOnFinish) {
        this.manager = manager;
        this.context = context;
        this.expectedTypes = expectedTypes;
        this.callback = callback;
        this.retryCount = retryCount;
        this.releaseServiceOnFinish = releaseServiceOnFinish;
    }

    @Override
    public final void notifyServiceReady(int[] availableSecureElementsTypes) {
        L.d(MobileKeySecureElementsManager.b, new ServiceReadyTypesMessage(availableSecureElementsTypes));
        SecureElementServiceBinder binder = new SecureElementServiceBinder(this, availableSecureElementsTypes);
        manager.b(callback, binder);
    }
}
