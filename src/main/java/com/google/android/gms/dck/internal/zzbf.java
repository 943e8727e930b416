/*
 * Shared stateless zzbv, used by zzbh, whose zza ignores both arguments and always returns null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class zzbf implements zzbv {
    public static final zzbf zza = new zzbf();

    @Override
    public final Object zza(Bundle bundle, String str) {
        Api api = zzcg.j;
        return null;
    }
}
