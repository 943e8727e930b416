/*
 * Maps each upstream vehicle to exactly one downstream Boolean: true only for a new VIN with
 * GdcMissing status while the dialog is still unshown.
 */
package com.daldazo.ui.bottomnav

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle

import kotlinx.coroutines.flow.FlowCollector

class ShouldShowGdcMissingCollector(private val downstream: FlowCollector<Boolean>, private val model: BottomNavViewModel) : FlowCollector<Vehicle?> {

        override suspend fun emit(value: Vehicle?) {
            val vehicle = value
            var shouldShowGdcMissingDialog = false
            // Storing the vehicle below makes a repeated VIN emit false; a null vehicle or an
            // already-shown dialog also emits false.
            if (!model.wasGdcMissingDialogShownUseCase() &&
                vehicle != null &&
                model.currentVehicle?.vin != vehicle.vin
            ) {
                model.currentVehicle = vehicle
                shouldShowGdcMissingDialog = vehicle.enrollmentStatus == EnrollmentStatus.GdcMissing
            }
            downstream.emit(shouldShowGdcMissingDialog)
        }
    }
