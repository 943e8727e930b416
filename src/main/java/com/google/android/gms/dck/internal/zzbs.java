/*
 * Stores a key string, two ints and a byte array. On deliver it hands all four unchanged to
 * onEnduringConfirmation of the given callback, and the array goes on as the same reference it was
 * built with.
 */
package com.google.android.gms.dck.internal;

import com.google.android.gms.dck.EvreZaRkeCallback;

import app.evreza.RkeCallbackSink;

/**
 * Delivers an enduring confirmation (key, function, action, data) to the RKE callback.
 */
public final class zzbs implements RkeCallbackSink {
    public final String zza;
    public final int zzb;
    public final int zzc;
    public final byte[] zzd;

    public zzbs(String str, int i, int i2, byte[] x) {
        this.zza = str;
        this.zzb = i;
        this.zzc = i2;
        this.zzd = x;
    }

    @Override
    public final void deliver(EvreZaRkeCallback evreZaRkeCallback) {
        evreZaRkeCallback.onEnduringConfirmation(this.zza, this.zzb, this.zzc, this.zzd);
    }
}
