/*
 * Stateless request, shared as INSTANCE, that asks the service for a list of integers. The
 * callback pairs the caller's task with IntegerListResultParser, so the task ends with the
 * "Result" integer list from the reply bundle.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class IntegerListFetchCall implements RemoteCall {
    public static final IntegerListFetchCall INSTANCE = new IntegerListFetchCall();

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).fetchIntegerList(new ResultTaskCallback(taskCompletionSource, IntegerListResultParser.INSTANCE));
    }
}
