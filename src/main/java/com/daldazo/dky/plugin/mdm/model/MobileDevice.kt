package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

/**
 * The phone in an eligibility check: its identifier under imei (the secure element id's first 36
 * characters) and its msisdn, empty unless given.
 */
@JsonClass(generateAdapter = true)
data class MobileDevice(
    val imei: String,
    val msisdn: String = "",
)
