/*
 * Sends a key id, a type, a version and a long timestamp to sendTimedKey. EmptyResultParser maps
 * the reply to null, so the caller's task ends with no value.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class TimedKeyCall implements RemoteCall {
    public final String keyId;
    public final long timestamp;
    public final int type;
    public final int version;

    /**
     * Values are stored and forwarded in the order key id, type, version, timestamp, which is
     * sendTimedKey's parameter order. The two ints can be swapped without a compile error.
     */
    public TimedKeyCall(String keyId2, int type2, int version2, long timestamp2) {
        this.keyId = keyId2;
        this.type = type2;
        this.version = version2;
        this.timestamp = timestamp2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).sendTimedKey(this.keyId, this.type, this.version, this.timestamp, new ResultTaskCallback(taskCompletionSource, EmptyResultParser.INSTANCE));
    }
}
