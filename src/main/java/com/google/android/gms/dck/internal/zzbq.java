/*
 * Delivers one subscription status: each call to deliver passes the stored string and int,
 * unchanged, to onSubscriptionStatus on the given callback.
 */
package com.google.android.gms.dck.internal;

import com.google.android.gms.dck.EvreZaRkeCallback;

import app.evreza.RkeCallbackSink;

public final class zzbq implements RkeCallbackSink {
    public final String zza;
    public final int zzb;

    public zzbq(String str, int i) {
        this.zza = str;
        this.zzb = i;
    }

    @Override
    public final void deliver(EvreZaRkeCallback evreZaRkeCallback) {
        evreZaRkeCallback.onSubscriptionStatus(this.zza, this.zzb);
    }
}
