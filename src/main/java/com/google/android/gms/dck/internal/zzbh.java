package com.google.android.gms.dck.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;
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
        // The service gets the string and a callback that hands each reply to an
        // EntryScreenLambda carrying the Activity and int, then completes the task with it.
        EntryScreenLambda entryScreenLambda =
                new EntryScreenLambda(this.zzb, this.zzc);
        ResultTaskCallback resultTaskCallback = new ResultTaskCallback(taskCompletionSource, zzbf.zza);
        service.zzw(this.zza, new zzb() {
            @Override
            public void zzb(Bundle bundle) {
                entryScreenLambda.zzb(bundle);
                resultTaskCallback.zzb(bundle);
            }

            @Override
            public void zzc(Bundle bundle) {
                entryScreenLambda.zzc(bundle);
                resultTaskCallback.zzc(bundle);
            }
        });
    }
}
