// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// Reads a result that arrives as one serialized SafeParcelable (bytes under the result key) with
// the given creator.
package com.google.android.gms.dck.internal;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public final class zzca implements zzbv {
    private final Parcelable.Creator creator;

    public zzca(Parcelable.Creator creator) {
        this.creator = creator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object zza(Bundle bundle, String key) {
        byte[] bytes = bundle.getByteArray(key);
        return bytes == null ? null : SafeParcelableSerializer.deserializeFromBytes(bytes, (Parcelable.Creator<SafeParcelable>) creator);
    }
}
