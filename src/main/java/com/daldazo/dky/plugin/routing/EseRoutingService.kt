/*
 * Declares an off-host APDU service whose onBind returns null, so no client can bind to it.
 */
package com.daldazo.dky.plugin.routing

import android.content.Intent
import android.nfc.cardemulation.OffHostApduService
import android.os.IBinder

class EseRoutingService : OffHostApduService() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
