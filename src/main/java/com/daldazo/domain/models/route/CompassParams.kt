/*
 * Groups compass data, a measurement system and a TorsaNor value into one value.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.measurementsystem.MeasurementSystem

data class CompassParams(
    val compassData: CompassData,
    val measurementSystem: MeasurementSystem,
    val torsaNor: TorsaNor
)
