/*
 * Completes a task with the installation ID once a persisted entry reaches a settled state, and
 * declines every failure.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationResultHandler implements InstallationEntryHandler {
    public final TaskCompletionSource completionSource;

    public InstallationResultHandler(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // app.installations.InstallationEntryHandler
    public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // An entry that is neither unregistered, registered nor errored leaves the task pending
        // and returns false.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered() && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        // trySetResult does not throw when the task already holds a result, so a later settled
        // entry is ignored rather than failing.
        this.completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }

    @Override // app.installations.InstallationEntryHandler
    public final boolean handleFailure(Exception exc) {
        return false;
    }
}
