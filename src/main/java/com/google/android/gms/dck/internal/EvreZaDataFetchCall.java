package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dck.EvreZaData;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.AntennaSerializerInitializer;

/**
 * Stateless, so one shared instance serves every request. The task gets the EvreZaData list
 * unparcelled from the reply, not a bundle value.
 */
public final class EvreZaDataFetchCall implements RemoteCall {
    public static final EvreZaDataFetchCall INSTANCE = new EvreZaDataFetchCall();

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        EvreZaFrameworkService evreZaFrameworkService = (EvreZaFrameworkService) evreZaFrameworkClient2.getService();
        // The reply parcel is read through a wrapper around EvreZaData.CREATOR.
        EvreZaDataCreatorWrapper evreZaDataCreatorWrapper = new EvreZaDataCreatorWrapper(EvreZaData.CREATOR);
        evreZaFrameworkService.fetchEvreZaData(new AntennaSerializerInitializer(taskCompletionSource, evreZaDataCreatorWrapper));
    }
}
