/*
 * Sends the new name to the repository, applies it locally only on success, logs any failure and
 * returns the repository's Result unchanged.
 */
package com.daldazo.domain.vehicle

import logging.logError
import timber.log.Timber

suspend fun SetVehicleNameUseCase.setVehicleNameCoroutine(args: SetVehicleNameUseCase.Args): Result<Unit> {
    return selectedVehicleRepository.setVehicleName(args.newName)
        .onSuccess {
            updateVehicleNameLocally(args)
        }.onFailure {
            logError("Error updating vehicle name", it, Timber)
        }
}
