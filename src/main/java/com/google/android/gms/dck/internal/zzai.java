package com.google.android.gms.dck.internal;

import android.os.Bundle;

/**
 * Reads no result: the request (an RKE status request) completes without a value.
 */
public final class zzai implements zzbv {
    public static final zzai zza = new zzai();

    @Override
    public final Object zza(Bundle bundle, String str) {
        return null;
    }
}
