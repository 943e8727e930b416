/*
 * Sends a key id and a byte array to the service's createSignature. It hands over a callback built
 * from the caller's task and EvreZaSignatureResult.CREATOR, so no bundle parser is involved.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dck.EvreZaSignatureResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.AntennaSerializerInitializer;

public final class SignatureCreateCall implements RemoteCall {
    /**
     * Stored by reference, not copied. The bytes in the array when accept runs are the ones sent.
     */
    public final byte[] signatureData;
    public final String keyId;

    public SignatureCreateCall(String keyId2, byte[] signatureData2) {
        this.keyId = keyId2;
        this.signatureData = signatureData2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        EvreZaFrameworkService evreZaFrameworkService = (EvreZaFrameworkService) evreZaFrameworkClient2.getService();
        // The reply is unparcelled with EvreZaSignatureResult.CREATOR rather than read from a
        // bundle, so the task gets that type.
        AntennaSerializerInitializer taskParcelCallback = new AntennaSerializerInitializer(taskCompletionSource, EvreZaSignatureResult.CREATOR);
        // The task is not completed in this method. Only the callback, which holds the task, can
        // complete it once the service replies.
        evreZaFrameworkService.createSignature(this.keyId, this.signatureData, taskParcelCallback);
    }
}
