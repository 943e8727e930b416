/*
 * Turns a reply bundle into a Boolean taken from its "Result" entry, ignoring the tag.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

public final class BooleanResultParser implements zzbv {
    public static final BooleanResultParser INSTANCE = new BooleanResultParser();

    @Override
    public final Object zza(Bundle input, String tag) {
        // A missing "Result" entry yields false, which is Bundle.getBoolean's default.
        return Boolean.valueOf(input.getBoolean("Result"));
    }
}
