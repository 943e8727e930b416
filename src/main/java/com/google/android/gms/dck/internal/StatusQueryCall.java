package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The request for whether the device supports car keys. Stateless, so one shared instance serves
 * every request.
 */
public final class StatusQueryCall implements RemoteCall {
    public static final StatusQueryCall INSTANCE = new StatusQueryCall();

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        // queryStatus returns its value directly, and that value becomes the task result with no
        // bundle parsing.
        taskCompletionSource.trySetResult(((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).queryStatus());
    }
}
