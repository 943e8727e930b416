/*
 * Emits whether the current user still lacks any required profile or vehicle data, recomputed
 * whenever the garage or user flow emits. Nothing is emitted until both have emitted once and a
 * user value exists, since null users are dropped. The required-field list is fetched again on
 * every recomputation.
 */
package com.daldazo.domain.profile

import com.daldazo.domain.models.profile.RequiredField
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class IsUserMissingFieldsUseCase(
    private val garageRepository: GarageRepository,
    private val profileRepository: ProfileRepository,
    private val getRequiredFieldsUseCase: suspend () -> List<RequiredField>
) {
    operator fun invoke(): Flow<Boolean> {
        return combine(
            garageRepository.garageFlow.map { it.value },
            profileRepository.userFlow.mapNotNull { it.value }
        ) { vehicles, user ->
            val requiredFields = getRequiredFieldsUseCase()
            // Stops at the first missing field; an empty list yields false.
            requiredFields.any { requiredField ->
                requiredField.isMissing(user, vehicles)
            }
        }
    }
}
