/*
 * Builds a suspend block that passes the content of an OpenRenewLicense action to the view model's
 * setRenewLicense.
 */
package app.recommendation.actions

import technology.veltenor.cat.recommendationcards.model.RecommendationCardActionType
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel

fun RecommendationCardsViewModel.openRenewLicense(
    license: RecommendationCardActionType.OpenRenewLicense,
) = suspend { setRenewLicense(license.content) }
