/*
 * Pairs a brand code with its digital manual address; both may be null.
 */
package com.daldazo.domain.models.marketconfig

data class DigitalManual(
    val brandCode: String?,
    val digitalManualUrl: String?,
)
