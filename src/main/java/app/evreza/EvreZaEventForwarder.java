package app.evreza;

import com.google.android.gms.dck.EvreZaEventCallback;
import com.google.android.gms.dck.internal.zzf;

/**
 * Maps each zzf callback one-to-one onto EvreZaEventCallback. The call runs directly on
 * whatever thread the callback arrives on, with no ListenerHolder in between.
 */
public final class EvreZaEventForwarder extends zzf {
    public final EvreZaEventCallback callback;
    public EvreZaEventForwarder(EvreZaEventCallback evreZaEventCallback) {
        this.callback = evreZaEventCallback;
    }

    @Override // com.google.android.gms.dck.internal.zzf
    public final void zzb() {
        this.callback.onProprietaryDataChanged();
    }

    @Override // com.google.android.gms.dck.internal.zzf
    public final void zzc(String string) {
        this.callback.onStatusChanged(string);
    }

    @Override // com.google.android.gms.dck.internal.zzf
    public final void zzd(String string) {
        this.callback.onUserAuthenticationPolicyChanged(string);
    }

    /**
     * The byte array is passed on exactly as received, and this class makes no copy of it.
     */
    @Override // com.google.android.gms.dck.internal.zzf
    public final void zze(byte[] bArr) {
        this.callback.onVehicleNotificationReceived(bArr);
    }
}
