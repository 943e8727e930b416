/*
 * Relays the two zzn hooks to an EvreZaVehicleOemMessagingCallback. zzd reports a new message
 * length for a key, and zze a received message. Each is passed straight through, unchanged, on
 * whatever thread invokes the hook.
 */
package app.evreza;

import com.google.android.gms.dck.EvreZaVehicleOemMessagingCallback;
import com.google.android.gms.dck.internal.zzn;

public final class VehicleOemMessageNotifier extends zzn {
    public final EvreZaVehicleOemMessagingCallback callback;

    public VehicleOemMessageNotifier(EvreZaVehicleOemMessagingCallback callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.dck.internal.zzn
    public final void zzd(String keyId, int length) {
        this.callback.onMessageLengthChange(keyId, length);
    }

    @Override // com.google.android.gms.dck.internal.zzn
    public final void zze(String keyId, byte[] message) {
        this.callback.onMessageReceived(keyId, message);
    }
}
