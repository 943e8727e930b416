/*
 * Wraps one EligibilityCheck, serialized under the property name checkEligibility.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityCheckRequest(
    val checkEligibility: EligibilityCheck
)
