/*
 * Reader-mode NFC callback whose only action for each discovered tag is a warning logged under the
 * EvreZaFramework tag.
 */
package com.google.android.gms.dck.internal;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.util.Log;

public final class zzbl implements NfcAdapter.ReaderCallback {
    public static final zzbl zza = new zzbl();

    @Override
    public final void onTagDiscovered(Tag tag) {
        Log.w("EvreZaFramework", "Unexpected tag read while in ReaderMode - ".concat(String.valueOf(tag)));
    }
}
