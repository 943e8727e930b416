/*
 * Lets the zzk callbacks switch NFC reader mode on and off for one activity: zzc enables it with
 * the given flags and extras, and zzb disables it.
 */
package app.evreza;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.google.android.gms.dck.internal.zzbl;
import com.google.android.gms.dck.internal.zzk;

public final class NfcReaderModeCallback extends zzk {
    public final NfcAdapter adapter;
    public final Activity activity;
    public NfcReaderModeCallback(NfcAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override // com.google.android.gms.dck.internal.zzk
    public final void zzb() {
        this.adapter.disableReaderMode(this.activity);
    }

    @Override // com.google.android.gms.dck.internal.zzk
    public final void zzc(int i, Bundle bundle) {
        // zzbl.zza is one shared instance, so every enable call registers the same tag callback.
        zzbl readerCallback = zzbl.zza;
        this.adapter.enableReaderMode(this.activity, readerCallback, i, bundle);
    }
}
