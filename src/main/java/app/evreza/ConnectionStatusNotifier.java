/*
 * Carries one key id and status pair to a listener through ListenerHolder; notifyListener passes
 * both stored values to onConnectionStatus.
 */
package app.evreza;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dck.EvreZaConnectionStatusCallback;

public final class ConnectionStatusNotifier implements ListenerHolder.Notifier {
    public final String keyId;
    public final int status;
    public ConnectionStatusNotifier(String keyId, int status) {
        this.keyId = keyId;
        this.status = status;
    }

    /**
     * The held listener must be a EvreZaConnectionStatusCallback, or the cast throws
     * ClassCastException.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder$Notifier
    public final void notifyListener(Object object) {
        ((EvreZaConnectionStatusCallback) object).onConnectionStatus(this.keyId, this.status);
    }

    /**
     * Left empty, so when the holder reports it could not deliver, the status is dropped with no
     * report or retry.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder$Notifier
    public final void onNotifyListenerFailed() {
    }
}
