// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The API features the client's calls declare: zzb key queries and creation, zzc remote keyless
// entry, zzg vehicle OEM messaging and connection status, zzi the OEM support check. The feature
// names are this stand-in's own (the tree gives none).
package com.google.android.gms.dck;

import com.google.android.gms.common.Feature;

public final class zzj {
    public static final Feature zzb = new Feature("evreza_keys", 1L);
    public static final Feature zzc = new Feature("evreza_rke", 1L);
    public static final Feature zzg = new Feature("evreza_vehicle_oem_messaging", 1L);
    public static final Feature zzi = new Feature("evreza_vehicle_oem_support", 1L);
    public static final Feature[] ALL_FEATURES = {zzb, zzc, zzg, zzi};

    private zzj() {
    }
}
