/*
 * Runnable, posted by the owning network callback on network events, that may call the watcher's
 * a() method. Kind 0 calls a() whenever the watcher's g is non-null; other kinds also require bit
 * 0 or bit 1 of its f to be set.
 */
package connectivity;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class RequirementsCheckTask implements Runnable {
    public final RequirementsNetworkCallback callback;
    public final int kind;

    public RequirementsCheckTask(RequirementsNetworkCallback requirementsNetworkCallback, int i) {
        this.kind = i;
        this.callback = requirementsNetworkCallback;
    }

    @Override
    public final void run() {
        // Kind 0 always rechecks; other kinds recheck only while network requirements are not met
        switch (this.kind) {
            case 0:
                RequirementsWatcher requirementsWatcher = this.callback.watcher;
                if (requirementsWatcher.g != null) {
                    requirementsWatcher.a();
                    return;
                }
                return;
            default:
                RequirementsWatcher requirementsWatcher2 = this.callback.watcher;
                // For example, f = 4 has neither low bit set, so nothing runs even with g present.
                if (requirementsWatcher2.g != null && (requirementsWatcher2.f & 3) != 0) {
                    requirementsWatcher2.a();
                    return;
                }
                return;
        }
    }
}
