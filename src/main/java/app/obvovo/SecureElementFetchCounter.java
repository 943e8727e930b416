/*
 * Counts the results of checking secure elements for one SecureElementFetchTask and fires that
 * task's callback once enough results have arrived. Both eligible and non-eligible results advance
 * the task's shared fetchedCount; eligible ones also add the element to fetchedElements. The two
 * entry methods are synchronized on this counter, and both go through checkAllItemsFetched.
 */
package app.obvovo;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class SecureElementFetchCounter {

    public final boolean releaseServiceWhenDone;
    public final SecureElementFetchTask fetchTask;

    public SecureElementFetchCounter(SecureElementFetchTask fetchTask, boolean releaseServiceWhenDone) {
        this.fetchTask = fetchTask;
        this.releaseServiceWhenDone = releaseServiceWhenDone;
    }

    public final synchronized void onNonEligibleSecureElementFound() {
        L.d(MobileKeySecureElementsManager.b, new NonEligibleSecureElementFoundMessage());
        checkAllItemsFetched();
    }

    public final synchronized void onEligibleSecureElementFound(MobileKeySecureElement mobileKeySecureElement) {
        L.d(MobileKeySecureElementsManager.b, new EligibleSecureElementFoundMessage(mobileKeySecureElement));
        fetchTask.fetchedElements.add(mobileKeySecureElement);
        checkAllItemsFetched();
    }

    // Notifies the callback once every expected secure element has been checked.
    public final void checkAllItemsFetched() {
        AtomicInteger fetchedCount = fetchTask.fetchedCount;
        // With expectedFetchCount 3, the third result raises the count to 3, which fires the
        // callback and resets the count to 0. With expectedFetchCount 0, the first result fires
        // it.
        if (fetchedCount.incrementAndGet() >= fetchTask.expectedFetchCount) {
            fetchedCount.set(0);
            L.d(MobileKeySecureElementsManager.b, new FetchedCountCheckedMessage(this));
            // The callback gets a read-only view over fetchedElements rather than the list itself.
            fetchTask.callback.onSecureElementsFetched(
                    Collections.unmodifiableCollection(fetchTask.fetchedElements));
            if (releaseServiceWhenDone) {
                MobileKeySecureElementsManager.releaseService();
            }
        }
    }
}
