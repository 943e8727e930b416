/*
 * Sends a key id, partition and resource arrays, a post-processing flag and a duration to the
 * service's accessKey. The reply goes through NoOpResultParser2, which maps it to null, so the
 * caller's task ends with no value.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class KeyAccessCall implements RemoteCall {
    public final boolean doPostProcessing;
    public final long duration;
    public final String keyId;
    /**
     * Both arrays are stored by reference, not copied. Whatever they hold when accept runs is what
     * gets sent.
     */
    public final int[] partitions;
    public final int[] resources;

    public KeyAccessCall(String keyId2, int[] partitions2, int[] resources2, boolean doPostProcessing2, long duration2) {
        this.keyId = keyId2;
        this.partitions = partitions2;
        this.resources = resources2;
        this.doPostProcessing = doPostProcessing2;
        this.duration = duration2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).accessKey(this.keyId, this.partitions, this.resources, this.doPostProcessing, this.duration, new ResultTaskCallback(taskCompletionSource, NoOpResultParser2.INSTANCE));
    }
}
