package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonClass

/**
 * The content of the QR code the user scanned in the vehicle.
 */
@JsonClass(generateAdapter = true)
data class CheckQrCodeRequest(
    val qrCodeData: String,
)
