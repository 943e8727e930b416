// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback that receives vehicle OEM messages and their length changes.
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.IBinder;

public abstract class zzn extends Binder implements VehicleOemMessagingCallback {
    public zzn() {
        attachInterface(this, "com.google.android.gms.dck.internal.IVehicleOemMessagingCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzd(String keyId, int length);

    public abstract void zze(String keyId, byte[] message);
}
