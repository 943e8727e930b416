package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.domain.model.BrideVio

internal class ResetBrideVioUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository
) {

    suspend operator fun invoke() {
        // Replaces the whole filter set with DEFAULT, while
        // ResetPreferredTorvoRioOperatorsUseCase only clears the preferred list.
        brideVioRepository
            .update(brideVio = BrideVio.DEFAULT)
    }
}
