// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The request for the removal of a vehicle OEM messaging listener; the service answers unavailable, so the task fails with
// FrameworkUnavailableException.
package com.google.android.gms.dck.internal;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dck.EvreZaFramework;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements RemoteCall {
    public zzu(VehicleOemMessagingReceiver receiver) {
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        ((TaskCompletionSource) taskCompletionSource).trySetException(
                new EvreZaFramework.FrameworkUnavailableException("The car-key service is not available"));
    }
}
