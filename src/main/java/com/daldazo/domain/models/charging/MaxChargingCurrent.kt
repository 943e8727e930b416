/*
 * Charging-current option with display text and selection flag, parcelable for Android Parcels and
 * encodable with kotlinx.serialization.
 */
package com.daldazo.domain.models.charging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MaxChargingCurrent(
    val chargingCurrent: Int,
    val itemText: String,
    val isSelected: Boolean
) : Parcelable
