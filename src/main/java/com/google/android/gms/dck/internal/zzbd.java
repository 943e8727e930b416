/*
 * Holds one string from zzcg.getVehicleProprietaryData. When the read runs, accept sends it to
 * service.zzk with a ResultTaskCallback that pairs the Task's completion source with zzx.zza.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class zzbd implements RemoteCall {
    public final String zza;

    public zzbd(String str) {
        this.zza = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (EvreZaFrameworkClient2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api api = zzcg.j;
        // getService returns the bound service interface, so this only works on a connected
        // client, which GoogleApi provides before calling accept.
        EvreZaFrameworkService service = (EvreZaFrameworkService) client.getService();
        ResultTaskCallback callback =
                new ResultTaskCallback(taskCompletionSource, zzx.zza);
        service.zzk(this.zza, callback);
    }
}
