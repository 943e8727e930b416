// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback a request hands the service: zzb receives the error bundle, zzc the result bundle.
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzb extends Binder implements IInterface {
    public zzb() {
        attachInterface(this, "com.google.android.gms.dck.internal.IResultCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(Bundle bundle);

    public abstract void zzc(Bundle bundle);
}
