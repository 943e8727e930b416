/*
 * Pairs a required MobileDevice with a required SecureElement for one check.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityCheck(
    val mobileDevice: MobileDevice,
    val secureElement: SecureElement
)
