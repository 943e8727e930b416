package com.daldazo.ui.vehicle.clima.settings.zones

import android.os.Parcelable

import com.daldazo.domain.models.vehicle.status.ClimaZone

import kotlinx.parcelize.Parcelize

/**
 * A data class to hold the state for the clima zones.
 *
 * @property zones the zones
 *
 * @see [Parcelable]
 */
@Parcelize
data class LorriZaState(
  val zones: List<ClimaZone> = emptyList(),
) : Parcelable
