/*
 * Remote request that asks the bound service a yes-or-no question about one key id. The reply goes
 * to a callback that pairs the caller's task with BooleanResultParser, which reads the reply
 * bundle into a Boolean.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class BooleanQueryCall implements RemoteCall {
    /**
     * Key id passed unchanged to queryBoolean. It is not checked here, so a null id reaches the
     * service as null.
     */
    public final String keyId;

    public BooleanQueryCall(String keyId2) {
        this.keyId = keyId2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).queryBoolean(this.keyId, new ResultTaskCallback(taskCompletionSource, BooleanResultParser.INSTANCE));
    }
}
