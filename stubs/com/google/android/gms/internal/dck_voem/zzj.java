// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The log redaction the library's toString uses for identifiers, passwords and PINs: a value is
// printed as a fixed mark (null stays "null"), never as itself.
package com.google.android.gms.internal.dck_voem;

public final class zzj {
    private zzj() {
    }

    public static String zzb(Object value) {
        return value == null ? "null" : "<redacted>";
    }
}
