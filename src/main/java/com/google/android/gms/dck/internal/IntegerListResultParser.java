/*
 * Reads the "Result" integer list from a reply bundle and ignores the tag; a missing entry gives
 * null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

public final class IntegerListResultParser implements zzbv {
    public static final IntegerListResultParser INSTANCE = new IntegerListResultParser();

    @Override
    public final Object zza(Bundle input, String tag) {
        return input.getIntegerArrayList("Result");
    }
}
