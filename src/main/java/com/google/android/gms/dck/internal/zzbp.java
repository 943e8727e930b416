/*
 * Delivers an error to an RKE callback. If the bundle holds a Throwable under "Error", onError
 * receives the stored string and that Throwable; otherwise nothing is delivered.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.dck.EvreZaRkeCallback;

import app.evreza.RkeCallbackSink;

public final class zzbp implements RkeCallbackSink {
    public final Bundle zza;
    public final String zzb;

    public zzbp(Bundle bundle, String str) {
        this.zza = bundle;
        this.zzb = str;
    }

    @Override
    public final void deliver(EvreZaRkeCallback evreZaRkeCallback) {
        Throwable th = (Throwable) this.zza.getSerializable("Error");
        if (th != null) {
            evreZaRkeCallback.onError(this.zzb, th);
        }
    }
}
