package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

/**
 * The request for whether creating a key is possible. Stateless, so one shared instance serves
 * every request. The reply bundle is mapped by NoOpResultParser.
 */
public final class StatusFetchCall implements RemoteCall {
    public static final StatusFetchCall INSTANCE = new StatusFetchCall();

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).fetchStatus(new ResultTaskCallback(taskCompletionSource, NoOpResultParser.INSTANCE));
    }
}
