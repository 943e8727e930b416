/*
 * A Runnable that works on a FirebaseInstallations object in one of two ways, picked by variant.
 * Variant 0 only passes the stored flag to a. Any other variant reads the current entry, gets an
 * updated entry, passes it to d, and tells each FID listener if the installation ID changed. It
 * then reports the outcome through g or h. Access to the listener set and to j happens while
 * holding the installations object's lock.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationTask implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;
    public final int variant;

    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            case 0:
                {
                    installations.a(forceRefresh);
                    return;
                }
            default:
                {
                    PersistedInstallationEntry entry = installations.c();
                    PersistedInstallationEntry updatedEntry;
                    try {
                        // Entries that are neither errored nor unregistered go through b, while
                        // errored or unregistered entries go through f.
                        if (!entry.isErrored() && !entry.isUnregistered()) {
                            // Only refresh the token when forced or expired
                            if (!forceRefresh && !installations.d.isAuthTokenExpired(entry)) {
                                // Returning here skips every later step, so no listener is told
                                // and nothing is reported for this run.
                                return;
                            }
                            updatedEntry = installations.b(entry);
                        } else {
                            updatedEntry = installations.f(entry);
                        }
                    } catch (FirebaseInstallationsException ex) {
                        // A FirebaseInstallationsException from either path is handed to g and
                        // ends the run before d is called.
                        installations.g(ex);
                        return;
                    }
                    installations.d(updatedEntry);
                    synchronized (installations) {
                        // TextUtils.equals treats two nulls as equal, so listeners are called only
                        // when the ID actually differs and at least one listener is registered.
                        if (installations.k.size() != 0 && !TextUtils.equals(entry.getFirebaseInstallationId(),
                                updatedEntry.getFirebaseInstallationId())) {
                            for (FidListener listener : (HashSet<FidListener>) installations.k) {
                                listener.onFidChanged(updatedEntry.getFirebaseInstallationId());
                            }
                        }
                    }
                    if (updatedEntry.isRegistered()) {
                        String firebaseInstallationId = updatedEntry.getFirebaseInstallationId();
                        synchronized (installations) {
                            // The ID is cached in j only for a registered entry, under the same
                            // lock that guards the listener set.
                            installations.j = firebaseInstallationId;
                        }
                    }
                    // The errored check runs first, so an errored entry reports BAD_CONFIG; only
                    // an entry that is neither errored nor not-generated reaches h.
                    if (updatedEntry.isErrored()) {
                        installations.g(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    } else if (updatedEntry.isNotGenerated()) {
                        installations.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    } else {
                        installations.h(updatedEntry);
                    }
                    return;
                }
        }
    }

    public InstallationTask(FirebaseInstallations firebaseInstallations, boolean forceRefresh, int variant) {
        this.variant = variant;
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }
}
