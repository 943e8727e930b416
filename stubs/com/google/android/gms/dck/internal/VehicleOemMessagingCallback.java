// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The vehicle OEM messaging callback as the service sees it (local, or through a proxy).
package com.google.android.gms.dck.internal;

import android.os.IInterface;

public interface VehicleOemMessagingCallback extends IInterface {
}
