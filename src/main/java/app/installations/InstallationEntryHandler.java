/*
 * A callback pair that receives either a persisted installation entry or a failure; each method
 * answers with a boolean.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationEntryHandler {
    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);

    boolean handleFailure(Exception exc);
}
