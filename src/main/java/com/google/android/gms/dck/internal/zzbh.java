package com.google.android.gms.dck.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import evreza.EntryScreenLambda;

/**
 * Remote call behind showEvreZaInNativeApp. It holds the Activity until accept runs.
 */
public final class zzbh implements RemoteCall {
    public final String zza;
    public final Activity zzb;
    public final int zzc;

    public zzbh(String str, Activity activity, int i) {
        this.zza = str;
        this.zzb = activity;
        this.zzc = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (EvreZaFrameworkClient2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api api = zzcg.j;
        EvreZaFrameworkService service = (EvreZaFrameworkService) client.getService();
        // No ResultTaskCallback is built here. The service gets the string and an
        // EntryScreenLambda carrying the Activity and int.
        EntryScreenLambda entryScreenLambda =
                new EntryScreenLambda(this.zzb, this.zzc);
        service.zzw(this.zza, entryScreenLambda);
    }
}
