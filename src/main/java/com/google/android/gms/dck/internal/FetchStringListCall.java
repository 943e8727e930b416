/*
 * Stateless request, shared as INSTANCE, that asks the service for a list of strings. The callback
 * pairs the caller's task with StringListResultParser, so the task ends with the "Result" string
 * list from the reply bundle.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class FetchStringListCall implements RemoteCall {
    public static final FetchStringListCall INSTANCE = new FetchStringListCall();

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).fetchStringList(new ResultTaskCallback(taskCompletionSource, StringListResultParser.INSTANCE));
    }
}
