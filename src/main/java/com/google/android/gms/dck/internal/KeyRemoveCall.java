/*
 * Sends a zzd value to the service's removeKey. The caller's task gets its result through a
 * callback paired with zzbb.zza.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class KeyRemoveCall implements RemoteCall {
    /**
     * Passed to the service unchanged; a null value is not rejected before the call.
     */
    public final zzd keyInfo;

    public KeyRemoveCall(zzd keyInfo2) {
        this.keyInfo = keyInfo2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).removeKey(this.keyInfo, new ResultTaskCallback(taskCompletionSource, zzbb.zza));
    }
}
