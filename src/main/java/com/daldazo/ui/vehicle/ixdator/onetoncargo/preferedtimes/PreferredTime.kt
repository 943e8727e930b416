/*
 * One preferred time window row: an id, a label string id, and optional start and end times.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import androidx.annotation.StringRes
import java.time.LocalTime

data class PreferredTime(
    val id: Int,
    @StringRes val descriptionId: Int,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
)
