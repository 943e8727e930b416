/*
 * Reply parser that ignores the bundle and the request id and returns null. KeyAccessCall uses it,
 * so its task completes without a value.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class NoOpResultParser2 implements zzbv {
    public static final NoOpResultParser2 INSTANCE = new NoOpResultParser2();

    @Override
    public final Object zza(Bundle eventData, String requestId) {
        Api api = zzcg.j;
        return null;
    }
}
