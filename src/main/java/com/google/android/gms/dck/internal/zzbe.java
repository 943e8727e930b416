/*
 * Registers a PendingIntent from zzcg.registerVehicleOemMessaging. accept wraps the intent in a
 * VehicleOemMessagingReceiver and passes that to service.zzs along with a ResultTaskCallback whose
 * converter is zzbg.zza, which always returns null.
 */
package com.google.android.gms.dck.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.evreza.ResultTaskCallback;

public final class zzbe implements RemoteCall {
    public final PendingIntent zza;

    public zzbe(PendingIntent pendingIntent) {
        this.zza = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient client = (EvreZaFrameworkClient2) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api api = zzcg.j;
        EvreZaFrameworkService service = (EvreZaFrameworkService) client.getService();
        PendingIntent pendingIntent = this.zza;
        // Built with 0, the intent and no notifier. The callback overload of
        // registerVehicleOemMessaging in zzcg builds the same type with 1, no intent and a
        // notifier.
        VehicleOemMessagingReceiver vehicleOemMessagingReceiver =
                new VehicleOemMessagingReceiver(0, pendingIntent, null);
        ResultTaskCallback callback =
                new ResultTaskCallback(taskCompletionSource, zzbg.zza);
        service.zzs(vehicleOemMessagingReceiver, callback);
    }
}
