/*
 * Reads the "Result" string list from a reply bundle and ignores the identifier; a missing entry
 * gives null.
 */
package com.google.android.gms.dck.internal;

import android.os.Bundle;

public final class StringListResultParser implements zzbv {
    public static final StringListResultParser INSTANCE = new StringListResultParser();

    @Override
    public final Object zza(Bundle resultData, String identifier) {
        return resultData.getStringArrayList("Result");
    }
}
