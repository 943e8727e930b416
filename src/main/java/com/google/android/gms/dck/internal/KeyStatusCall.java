/*
 * Sends a key id with a mode and a level to setKeyStatus. NoOpResultParser maps the reply to null,
 * so the caller's task ends with no value.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class KeyStatusCall implements RemoteCall {
    public final String keyId;
    public final int level;
    public final int mode;

    /**
     * The parameter order here is key id, mode, level. setKeyStatus receives them in that same
     * order, so swapping the two ints would go unnoticed by the compiler.
     */
    public KeyStatusCall(String keyId2, int mode2, int level2) {
        this.keyId = keyId2;
        this.mode = mode2;
        this.level = level2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).setKeyStatus(this.keyId, this.mode, this.level, new ResultTaskCallback(taskCompletionSource, NoOpResultParser.INSTANCE));
    }
}
