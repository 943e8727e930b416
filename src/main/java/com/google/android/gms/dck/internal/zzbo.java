package com.google.android.gms.dck.internal;

import com.google.android.gms.dck.EvreZaRkeCallback;

import app.evreza.RkeCallbackSink;

/**
 * Delivers a function status (key, function, status and its bytes) to the RKE callback.
 */
public final class zzbo implements RkeCallbackSink {
    public final String zza;
    public final int zzb;
    public final int zzc;
    public final byte[] zzd;

    public zzbo(String str, int i, int i2, byte[] x) {
        this.zza = str;
        this.zzb = i;
        this.zzc = i2;
        this.zzd = x;
    }

    @Override
    public final void deliver(EvreZaRkeCallback evreZaRkeCallback) {
        evreZaRkeCallback.onFunctionStatus(this.zza, this.zzb, this.zzc, this.zzd);
    }
}
