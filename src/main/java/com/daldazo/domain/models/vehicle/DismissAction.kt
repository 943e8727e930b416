/*
 * Records a dismissal for a vin with its reason, a Long timestamp and an infinite flag.
 */
package com.daldazo.domain.models.vehicle

data class DismissAction(
    val vin: String,
    val dismissedReason: String,
    val dismissedAt: Long,
    val dismissInfinite: Boolean,
)
