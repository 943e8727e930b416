// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// A vehicle OEM messaging callback held in another process, reached through its binder.
package com.google.android.gms.dck.internal;

import android.os.IBinder;

public final class VehicleOemMessagingCallbackProxy implements VehicleOemMessagingCallback {
    private final IBinder remote;
    private final String descriptor;

    public VehicleOemMessagingCallbackProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
