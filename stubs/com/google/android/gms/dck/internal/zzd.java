// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback that receives a key's connection status.
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzd extends Binder implements IInterface {
    public zzd() {
        attachInterface(this, "com.google.android.gms.dck.internal.IConnectionStatusCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(String keyId, int status);
}
