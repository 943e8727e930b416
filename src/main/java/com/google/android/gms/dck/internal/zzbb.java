/*
 * Shared stateless zzbv whose zza ignores both its bundle and string and always returns null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class zzbb implements zzbv {
    public static final zzbb zza = new zzbb();

    @Override
    public final Object zza(Bundle bundle, String str) {
        Api api = zzcg.j;
        return null;
    }
}
