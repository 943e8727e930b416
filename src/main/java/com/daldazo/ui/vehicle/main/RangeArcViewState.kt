/*
 * Immutable range-arc state in which soc, targetSoc and range start as null, and measurementSystem
 * defaults to Metric but can still be set to null.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.domain.measurementsystem.MeasurementSystem

data class RangeArcViewState(
    val soc: Int? = null,
    val targetSoc: Int? = null,
    val range: String? = null,
    val measurementSystem: MeasurementSystem? = MeasurementSystem.Metric,
)
