/*
 * Copies the renew-license content of a locally stored card, looked up by id, into the
 * renew-license store.
 */
package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RecommendationCardActionType
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SetRenewLicenseByCardIdUseCase(
    private val localRecommendationsRepository: LocalRecommendationsRepository,
    private val localRenewLicenseRepository: LocalRenewLicenseRepository,
) : SynchronousUseCase<String, Unit> {

    override fun invoke(input: String) {
        // An unknown id, or a card whose action is of any other type, leaves the renew-license
        // store untouched.
        localRecommendationsRepository.loadCard(input)?.let { card ->
            if (card.action is RecommendationCardActionType.OpenRenewLicense) {
                val renewLicense = (card.action as RecommendationCardActionType.OpenRenewLicense).content
                localRenewLicenseRepository.store(renewLicense)
            }
        }
    }

}
