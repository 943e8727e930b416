package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileProfile
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileTimer

/**
 * Body of the departure profiles update: all timers and all profiles.
 */
@JsonClass(generateAdapter = true)
data class DepartureProfileTimersRequest(
    val timers: List<DepartureProfileTimer>,
    val profiles: List<DepartureProfileProfile>,
)
