// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// Reads the "Result" byte array (a key's vehicle proprietary data).
package com.google.android.gms.dck.internal;

import android.os.Bundle;

public final class zzx implements zzbv {
    public static final zzx zza = new zzx();

    @Override
    public final Object zza(Bundle bundle, String str) {
        return bundle.getByteArray("Result");
    }
}
