// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback that receives a key's events (proprietary data, status, policy, vehicle notification).
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzf extends Binder implements IInterface {
    public zzf() {
        attachInterface(this, "com.google.android.gms.dck.internal.IEvreZaEventCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb();

    public abstract void zzc(String status);

    public abstract void zzd(String policy);

    public abstract void zze(byte[] message);
}
