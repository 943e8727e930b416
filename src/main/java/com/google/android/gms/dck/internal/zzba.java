/*
 * Carries a string and byte array from zzcg.sendVehicleOemMessage to the bound service. When the
 * queued write runs, accept hands both, unchanged, to service.zzv together with a
 * ResultTaskCallback.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class zzba implements RemoteCall {
    public final String zza;
    public final byte[] zzb;

    public zzba(String str, byte[] bArr) {
        this.zza = str;
        this.zzb = bArr;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (EvreZaFrameworkClient2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api api = zzcg.j;
        EvreZaFrameworkService service = (EvreZaFrameworkService) client.getService();
        // The callback pairs the completion source of the Task returned by sendVehicleOemMessage
        // with zzp.zza, and it is the only reply channel the service receives.
        ResultTaskCallback callback =
                new ResultTaskCallback(taskCompletionSource, zzp.zza);
        service.zzv(this.zza, this.zzb, callback);
    }
}
