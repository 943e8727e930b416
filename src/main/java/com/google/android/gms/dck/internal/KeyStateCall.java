/*
 * Sends a zzi value to the service's setKeyState. The caller's task gets its result through a
 * callback paired with zzbg.zza.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class KeyStateCall implements RemoteCall {
    /**
     * Sent unchanged as the only data argument of setKeyState.
     */
    public final zzi config;

    public KeyStateCall(zzi config2) {
        this.config = config2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).setKeyState(this.config, new ResultTaskCallback(taskCompletionSource, zzbg.zza));
    }
}
