/*
 * Hands out the repository's BrideVio flow as is, with no mapping, so changes written through the
 * same repository, such as ResetBrideVioUseCase, reach collectors.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.domain.model.BrideVio

internal class GetBrideVioFlowUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository
) {

    operator fun invoke(): Flow<BrideVio> =
        brideVioRepository.flow
}
