package com.google.android.gms.dck.internal;

import android.os.Bundle;

/**
 * Reads the "Result" byte array (a key's vehicle proprietary data).
 */
public final class zzx implements zzbv {
    public static final zzx zza = new zzx();

    @Override
    public final Object zza(Bundle bundle, String str) {
        return bundle.getByteArray("Result");
    }
}
