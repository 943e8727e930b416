/*
 * Pairs a vin with QR code data; both are required for the check.
 */
package com.daldazo.domain.models.vehicle

data class CheckQRCodeArguments(
    val vin: String,
    val qrCodeData: String,
)
