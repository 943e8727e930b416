/*
 * Carries a string, int array and long from zzcg.requestRkeStatus. When the queued read runs,
 * accept passes all three, unchanged, to service.zzu with a ResultTaskCallback built on zzai.zza.
 */
package com.google.android.gms.dck.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class zzbc implements RemoteCall {
    public final String zza;
    public final int[] zzb;
    public final long zzc;

    public zzbc(String str, int[] iArr, long j) {
        this.zza = str;
        this.zzb = iArr;
        this.zzc = j;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // GoogleApi supplies the client it connected through zzcg.j's EvreZaClientBuilder, so any
        // other client type would make this cast throw ClassCastException.
        BaseGmsClient client = (EvreZaFrameworkClient2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api api = zzcg.j;
        EvreZaFrameworkService service = (EvreZaFrameworkService) client.getService();
        ResultTaskCallback callback =
                new ResultTaskCallback(taskCompletionSource, zzai.zza);
        service.zzu(this.zza, this.zzb, this.zzc, callback);
    }
}
