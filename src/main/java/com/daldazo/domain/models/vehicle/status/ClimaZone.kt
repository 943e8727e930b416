/*
 * Pairs a climate zone position with whether that zone is enabled, serializable with kotlinx and
 * Parcelable on Android.
 */
package com.daldazo.domain.models.vehicle.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClimaZone(val position: ClimaZonePosition, val isEnabled: Boolean) :
    Parcelable
