package com.daldazo.dky.plugin.nfc

import android.content.Context
import android.nfc.NfcManager

/**
 * Tells whether the phone's NFC reader can be used: the device has an NFC adapter and it is
 * switched on.
 */
class NfcStatusService(private val context: Context) {

    // Looked up once, on first use; a failing lookup counts as no NFC manager.
    private val nfcManager: NfcManager? by lazy {
        runCatching { context.getSystemService(Context.NFC_SERVICE) as? NfcManager }.getOrNull()
    }

    fun isNfcAvailable(): Boolean = nfcManager?.defaultAdapter?.isEnabled == true
}
