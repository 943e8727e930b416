/*
 * Network callback that turns connectivity events into RequirementsCheckTask runs posted through
 * the watcher's d. It uses kind 0 for availability, loss and validation changes, and kind 1 for
 * unblocking and for repeated validated updates.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class RequirementsNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final RequirementsWatcher watcher;
    public boolean initialized;
    /**
     * Both fields are used only in onCapabilitiesChanged, where initialized being false makes the
     * first update count as a change.
     */
    public boolean lastHasCapability;

    public RequirementsNetworkCallback(RequirementsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onAvailable(Network network) {
        watcher.d.post(new RequirementsCheckTask(this, 0));
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        if (!blocked) {
            watcher.d.post(new RequirementsCheckTask(this, 1));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Capability 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED.
        boolean hasCapability = networkCapabilities.hasCapability(16);
        if (!initialized || lastHasCapability != hasCapability) {
            initialized = true;
            lastHasCapability = hasCapability;
            watcher.d.post(new RequirementsCheckTask(this, 0));
        } else if (hasCapability) {
            watcher.d.post(new RequirementsCheckTask(this, 1));
        }
    }

    @Override
    public final void onLost(Network network) {
        watcher.d.post(new RequirementsCheckTask(this, 0));
    }
}
