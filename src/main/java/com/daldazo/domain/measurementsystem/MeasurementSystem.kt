package com.daldazo.domain.measurementsystem

/**
 * The unit system distances and speeds are shown in.
 */
enum class MeasurementSystem {
    Metric,
    Imperial,
}
