/*
 * Sends a list of key ids together with a zzi value to the service's enrollKeys. The caller's task
 * gets its result through a callback paired with zzbf.zza.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.evreza.ResultTaskCallback;

public final class KeyEnrollCall implements RemoteCall {
    public final zzi config;
    /**
     * Raw List handed to the service as is. Its element type is not checked here.
     */
    public final List keyIds;

    public KeyEnrollCall(List keyIds2, zzi config2) {
        this.keyIds = keyIds2;
        this.config = config2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).enrollKeys(this.keyIds, this.config, new ResultTaskCallback(taskCompletionSource, zzbf.zza));
    }
}
