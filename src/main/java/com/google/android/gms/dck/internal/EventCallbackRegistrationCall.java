/*
 * Registers a caller-supplied event callback with the service for one key id, wrapped in an
 * EvreZaEventForwarder. Right after that it completes the caller's task with null, without waiting
 * for any reply.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dck.EvreZaEventCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.EvreZaEventForwarder;

public final class EventCallbackRegistrationCall implements RemoteCall {
    public final EvreZaEventCallback callbackListener;
    public final zzcg client;
    public final String keyId;

    public EventCallbackRegistrationCall(zzcg client2, EvreZaEventCallback callbackListener2, String keyId2) {
        this.client = client2;
        this.callbackListener = callbackListener2;
        this.keyId = keyId2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        EvreZaEventForwarder eventForwarder = new EvreZaEventForwarder(this.callbackListener);
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).registerEventCallback(this.keyId, eventForwarder);
        // Runs only once registerEventCallback has returned. A RemoteException from that call
        // propagates before this line, so the task is not completed here in that case.
        taskCompletionSource.trySetResult(null);
    }
}
