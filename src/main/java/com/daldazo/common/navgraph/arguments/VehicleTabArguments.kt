/*
 * Holds one pending QR code in memory; getPendingQrCode returns it and clears it, so each value is
 * read once.
 */
package com.daldazo.common.navgraph.arguments

object VehicleTabArguments {

    private var pendingQrCode: String? = null

    fun getPendingQrCode(): String? {
        val result = pendingQrCode
        pendingQrCode = null
        return result
    }

    fun setPendingQrCode(qrCode: String?) {
        this.pendingQrCode = qrCode
    }
}
