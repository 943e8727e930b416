/*
 * Key for one dismissal lookup: a VIN plus a dismissal reason.
 */
package com.daldazo.recommendations.domain

data class DismissActionArgs(
    val vin: String,
    val reason: String
)
