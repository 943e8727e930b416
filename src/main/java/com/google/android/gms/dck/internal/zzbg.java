/*
 * Shared stateless zzbv, used by zzbe, whose zza ignores both arguments and always returns null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class zzbg implements zzbv {
    public static final zzbg zza = new zzbg();

    @Override
    public final Object zza(Bundle bundle, String str) {
        Api api = zzcg.j;
        return null;
    }
}
