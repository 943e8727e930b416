package com.google.android.gms.dck.internal;

import android.os.Bundle;

/**
 * Reads no result: the request (sending a vehicle OEM message) completes without a value.
 */
public final class zzp implements zzbv {
    public static final zzp zza = new zzp();

    @Override
    public final Object zza(Bundle bundle, String str) {
        return null;
    }
}
