/*
 * Copies the unavailable-article texts into UnavailableProductAction; the DTO's actionDeepLink
 * becomes the primary button's deep link, and no link is set for the secondary button here.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.api.inappshopapi.v1.models.UnavailableArticleActionUIDto
import technology.veltenor.cat.obrilio.model.UnavailableProductAction

internal fun UnavailableArticleActionUIDto.toUnavailableProductAction(): UnavailableProductAction =
    UnavailableProductAction(
        title = title,
        message = message,
        primaryButtonTitle = primaryButtonTitle,
        secondaryButtonTitle = secondaryButtonTitle,
        primaryButtonDeepLink = actionDeepLink,
    )
