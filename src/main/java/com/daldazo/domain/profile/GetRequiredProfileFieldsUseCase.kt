/*
 * Decides which profile fields are required: every RequiredField value once any garage vehicle has
 * completed enrollment, otherwise none.
 */
package com.daldazo.domain.profile

import com.daldazo.domain.models.profile.RequiredField
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.GarageRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetRequiredProfileFieldsUseCase(
    private val garageRepository: GarageRepository,
) {
    private suspend fun hasRequiredFields(): Boolean {
        // Only the first garage emission is read. A null vehicle list, or one with no Completed
        // vehicle, gives false.
        return garageRepository.garageFlow
            .map<_, List<Vehicle>?> { it.value }
            .first()
            ?.any { it.enrollmentStatus == EnrollmentStatus.Completed }
            ?: false
    }

    suspend operator fun invoke(): List<RequiredField> {
        return if (hasRequiredFields()) {
            // All enum constants, in declaration order.
            RequiredField.values().toList()
        } else {
            emptyList()
        }
    }
}
