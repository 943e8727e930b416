/*
 * Takes connection status reports through the zzd callback and hands each one to the
 * ListenerHolder, as a new ConnectionStatusNotifier carrying the key id and status code, for
 * delivery to its listener.
 */
package app.evreza;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dck.internal.zzd;

public final class ConnectionStatusForwarder extends zzd {
    public final ListenerHolder holder;
    public ConnectionStatusForwarder(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override // com.google.android.gms.dck.internal.zzd
    public final void zzb(String keyId, int i) {
        ConnectionStatusNotifier notifier;
        notifier = new ConnectionStatusNotifier(keyId, i);
        this.holder.notifyListener(notifier);
    }
}
