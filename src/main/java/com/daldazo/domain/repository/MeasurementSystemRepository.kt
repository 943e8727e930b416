package com.daldazo.domain.repository

import com.daldazo.domain.measurementsystem.MeasurementSystem
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository responsible for measurement system
 */
interface MeasurementSystemRepository {

    /**
     * Current measurement system
     */
    val measurementSystem: MeasurementSystem

    /**
     * Current measurement system as flow
     */
    fun measurementSystemFlow(): Flow<MeasurementSystem>
}
