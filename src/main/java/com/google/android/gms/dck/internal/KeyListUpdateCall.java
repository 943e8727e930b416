/*
 * Sends a list of key ids, an enabled flag and a zzd value to updateKeyList. NoOpResultParser3
 * maps the reply to null, so the caller's task ends with no value.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.evreza.ResultTaskCallback;

public final class KeyListUpdateCall implements RemoteCall {
    public final boolean enabled;
    public final zzd keyInfo;
    /**
     * Held by reference, so any change the caller makes before accept runs is what the service
     * receives.
     */
    public final List keyIds;

    public KeyListUpdateCall(List keyIds2, boolean enabled2, zzd keyInfo2) {
        this.keyIds = keyIds2;
        this.enabled = enabled2;
        this.keyInfo = keyInfo2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).updateKeyList(this.keyIds, this.enabled, this.keyInfo, new ResultTaskCallback(taskCompletionSource, NoOpResultParser3.INSTANCE));
    }
}
