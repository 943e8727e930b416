/*
 * Asks the service to delete the key with the given id. It completes the caller's task with null
 * as soon as deleteKey returns, with no reply callback involved.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeyDeleteCall implements RemoteCall {
    public final String keyId;

    public KeyDeleteCall(String keyId2) {
        this.keyId = keyId2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).deleteKey(this.keyId);
        // Reached only if deleteKey does not throw. A RemoteException propagates before this line,
        // so the task is not completed here.
        taskCompletionSource.trySetResult(null);
    }
}
