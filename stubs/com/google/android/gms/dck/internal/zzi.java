// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback that receives remote keyless entry events (function status, error, execution
// status, enduring confirmation, subscription status).
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzi extends Binder implements IInterface {
    public zzi() {
        attachInterface(this, "com.google.android.gms.dck.internal.IRkeCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(String keyId, int functionId, int functionStatus, byte[] status);

    public abstract void zzc(String keyId, Bundle error);

    public abstract void zzd(String keyId, int functionId, int actionId, int status);

    public abstract void zze(String keyId, int functionId, int actionId, byte[] data);

    public abstract void zzf(String keyId, int subscriptionStatus);
}
