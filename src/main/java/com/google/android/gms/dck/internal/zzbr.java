/*
 * Keeps the key string and three ints given to the constructor. On deliver it passes them, in the
 * same order, to onExecutionStatus of the callback it is handed.
 */
package com.google.android.gms.dck.internal;

import com.google.android.gms.dck.EvreZaRkeCallback;

import app.evreza.RkeCallbackSink;

/**
 * Delivers an execution status (key, function, action, status) to the RKE callback.
 */
public final class zzbr implements RkeCallbackSink {
    public final String zza;
    public final int zzb;
    public final int zzc;
    public final int zzd;

    public zzbr(String str, int i, int i2, int x) {
        this.zza = str;
        this.zzb = i;
        this.zzc = i2;
        this.zzd = x;
    }

    @Override
    public final void deliver(EvreZaRkeCallback evreZaRkeCallback) {
        evreZaRkeCallback.onExecutionStatus(this.zza, this.zzb, this.zzc, this.zzd);
    }
}
