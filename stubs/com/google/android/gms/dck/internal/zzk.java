// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback through which the service switches the activity's NFC reader mode off (zzb) and
// on (zzc).
package com.google.android.gms.dck.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class zzk extends Binder implements IInterface {
    public zzk() {
        attachInterface(this, "com.google.android.gms.dck.internal.INfcReaderModeCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb();

    public abstract void zzc(int flags, Bundle extras);
}
