/*
 * Turns a Bundle plus a string into an Object that may be null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface zzbv {
    @Nullable
    Object zza(Bundle bundle, String str);
}
