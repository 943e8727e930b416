/*
 * Sends a key id, a type, flags and a byte array to sendKeyData. NoOpResultParser4 maps the reply
 * to null, so the caller's task ends with no value.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class KeyDataSendCall implements RemoteCall {
    /**
     * Stored by reference, not copied. The bytes sent are those the array holds when accept runs,
     * so the caller should not change it before then.
     */
    public final byte[] data;
    public final int flags;
    public final String keyId;
    public final int type;

    public KeyDataSendCall(String keyId2, int type2, int flags2, byte[] data2) {
        this.keyId = keyId2;
        this.type = type2;
        this.flags = flags2;
        this.data = data2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).sendKeyData(this.keyId, this.type, this.flags, this.data, new ResultTaskCallback(taskCompletionSource, NoOpResultParser4.INSTANCE));
    }
}
