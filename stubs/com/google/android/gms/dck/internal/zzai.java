// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// Reads no result: the request (an RKE status request) completes without a value.
package com.google.android.gms.dck.internal;

import android.os.Bundle;

public final class zzai implements zzbv {
    public static final zzai zza = new zzai();

    @Override
    public final Object zza(Bundle bundle, String str) {
        return null;
    }
}
