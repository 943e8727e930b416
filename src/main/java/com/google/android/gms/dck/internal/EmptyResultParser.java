/*
 * Reply parser for calls whose task needs no value: it ignores both the bundle and the request id
 * and returns null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class EmptyResultParser implements zzbv {
    public static final EmptyResultParser INSTANCE = new EmptyResultParser();

    @Override
    public final Object zza(Bundle bundle, String requestId) {
        Api api = zzcg.j;
        return null;
    }
}
