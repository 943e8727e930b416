/*
 * Converts recommendations API response DTOs into the app's recommendation card model. Each of the
 * two list mappers turns every recommendation into a RecommendationCard, using toCardImage for the
 * picture and toCardActionType for both the main action and the close action. Dialog and
 * bottom-sheet actions hold buttons, and toButtonAction sends each button's action back through
 * toCardActionType, so nested actions are converted at any depth. None of these functions keep
 * state, and timestamps from the newer list type are converted from kotlinx-datetime instants to
 * java.time.Instant.
 */
package technology.veltenor.cat.recommendationcards.data

import kotlin.time.toJavaInstant
import kotlinx.datetime.toStdlibInstant
import technology.veltenor.cat.api.recommendationsapi.v1.models.ActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ActivateMelriNiaSpecificActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.AlertActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.BlockRecommendationActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ButtonDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.DeeplinkActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ImageDtoTypeDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ModalActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ModalActionDtoThemeDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ModalDataDtoArticleLicenseStatusDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.NoActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.PostponeRecommendationActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.PriceUnitDtoTypeDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationDtoImageDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.RecommendationListV1Dto
import technology.veltenor.cat.api.recommendationsapi.v1.models.SecondaryUserAcceptSpecificActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.SecondaryUserDeclineSpecificActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.ShowRenewLicenseModalActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.UserIdentificationAbortedSpecificActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.UserIdentificationNotCompletedSpecificActionDto
import technology.veltenor.cat.api.recommendationsapi.v1.models.WebviewActionDto
import technology.veltenor.cat.recommendationcards.model.RecommendationCard
import technology.veltenor.cat.recommendationcards.model.RecommendationCardActionType
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.recommendationcards.model.RenewLicense

/**
 * The button's action goes back through toCardActionType, so a button can itself open a dialog,
 * sheet or link, nested as deep as the DTO is.
 */
private fun ButtonDto.toButtonAction(): RecommendationCardActionType.Companion.Button {
    return RecommendationCardActionType.Companion.Button(
        label = this.text,
        action = this.action.toCardActionType(),
    )
}

/**
 * Dispatches on the runtime subtype of the DTO. Any ActionDto subtype not matched by a branch
 * reaches the final else and becomes None, so the card shows no action rather than failing to map.
 */
private fun ActionDto.toCardActionType(): RecommendationCardActionType {
    return when (this) {
        is AlertActionDto -> {
            // The primary button is required and the secondary one is optional: a null secondary
            // button stays null instead of becoming a None button.
            RecommendationCardActionType.OpenDialog(
                content = RecommendationCardActionType.Companion.DialogContent(
                    title = this.title,
                    message = this.message,
                    primaryButton = this.primaryButton.toButtonAction(),
                    secondaryButton = this.secondaryButton?.toButtonAction(),
                )
            )
        }

        is ModalActionDto -> {
            // Fields are renamed on the way: title becomes heading, message becomes text and
            // illustration becomes illustrationId.
            RecommendationCardActionType.OpenBottomSheet(
                content = RecommendationCardActionType.Companion.BottomSheetContent(
                    heading = this.title,
                    text = this.message,
                    illustrationId = this.illustration,
                    theme = when (this.theme) {
                        // This when is an exhaustive expression over the enum with no else, so a
                        // new theme constant makes this file fail to compile until a branch is
                        // added for it.
                        ModalActionDtoThemeDto.EDUCATIONAL ->
                            RecommendationCardActionType.Companion.BottomSheetContent.Theme.Educational

                        ModalActionDtoThemeDto.INTERACTIVE ->
                            RecommendationCardActionType.Companion.BottomSheetContent.Theme.Interactive

                        ModalActionDtoThemeDto.ADVERTISING ->
                            RecommendationCardActionType.Companion.BottomSheetContent.Theme.Advertising
                    },
                    primaryButton = this.primaryButton.toButtonAction(),
                    secondaryButton = this.secondaryButton?.toButtonAction(),
                )
            )
        }

        is ShowRenewLicenseModalActionDto -> {
            // The nested modal data is read once into dto, and its fields are renamed into
            // RenewLicense, for example headerImageLink to imageUrl, text to description and
            // ctaButtonText to primaryButtonLabel.
            val dto = this.modalData
            RecommendationCardActionType.OpenRenewLicense(
                content = RenewLicense(
                    showAutomatically = dto.showAutomatically,
                    imageUrl = dto.headerImageLink,
                    title = dto.title,
                    description = dto.text,
                    carouselItems = dto.carouselItems.map { item ->
                        RenewLicense.CarouselItem(
                            iconId = item.iconId,
                            title = item.text,
                        )
                    },
                    statusChipText = dto.statusChipText,
                    status = when (dto.articleLicenseStatus) {
                        // Only these two license states exist in the enum, and the when has no
                        // else, so every modal maps to one of the two statuses.
                        ModalDataDtoArticleLicenseStatusDto.SOON_TO_EXPIRE -> RenewLicense.Status.SoonToExpire
                        ModalDataDtoArticleLicenseStatusDto.EXPIRED -> RenewLicense.Status.Expired
                    },
                    primaryButtonLabel = dto.ctaButtonText,
                    primaryMasterSalesPartNumber = dto.priceMasterSalesPartNumber,
                    priceText = dto.parameterizedFromPriceText,
                    price = dto.priceAmount,
                    priceCurrency = dto.priceCurrency.let {
                        // Currency keeps the ISO code and the display symbol side by side, so the
                        // model can show the symbol while still holding the code.
                        RenewLicense.Currency(
                            isoCode = it.isoCode,
                            symbol = it.symbol,
                        )
                    },
                    purchaseOption = dto.priceUnit.let {
                        // The term comes from the price unit's type and the runtime is copied from
                        // the price unit unchanged.
                        RenewLicense.PurchaseOption(
                            term = when (dto.priceUnit.type) {
                                PriceUnitDtoTypeDto.YEAR -> RenewLicense.Term.Year
                                PriceUnitDtoTypeDto.MONTH -> RenewLicense.Term.Month
                                PriceUnitDtoTypeDto.DAY -> RenewLicense.Term.Day
                                PriceUnitDtoTypeDto.LIFETIME -> RenewLicense.Term.Lifetime
                                // MONTHLY and MONTH are separate constants in the DTO and stay
                                // separate here, mapping to Monthly and Month respectively.
                                PriceUnitDtoTypeDto.MONTHLY -> RenewLicense.Term.Monthly
                            },
                            runtime = dto.priceUnit.runtime,
                        )
                    },
                )
            )
        }

        is DeeplinkActionDto -> {
            // The URL is passed through as given, with no parsing or checking.
            RecommendationCardActionType.OpenDeepLink(deeplink = this.url)
        }

        is WebviewActionDto -> {
            RecommendationCardActionType.OpenWebView(url = this.url)
        }

        is NoActionDto -> {
            // The same None value is the fallback for unknown action types and for a card that has
            // no close action.
            RecommendationCardActionType.None
        }

        is BlockRecommendationActionDto -> {
            // Blocklist and Postpone carry no data, not even the card id, so the id has to come
            // from the card that holds the action.
            RecommendationCardActionType.Blocklist
        }

        is PostponeRecommendationActionDto -> {
            RecommendationCardActionType.Postpone
        }

        is ActivateMelriNiaSpecificActionDto -> {
            RecommendationCardActionType.ActivateMelriNiaMode
        }

        is SecondaryUserAcceptSpecificActionDto -> {
            // Accept and decline both pass the invitation id through, so they differ only in their
            // type.
            RecommendationCardActionType.SecondaryUserAccept(
                invitationId = this.invitationId,
            )
        }

        is SecondaryUserDeclineSpecificActionDto -> {
            RecommendationCardActionType.SecondaryUserDecline(
                invitationId = this.invitationId,
            )
        }

        is UserIdentificationAbortedSpecificActionDto -> {
            RecommendationCardActionType.UserIdentificationAborted
        }

        is UserIdentificationNotCompletedSpecificActionDto -> {
            RecommendationCardActionType.UserIdentificationNotCompleted
        }

        else -> {
            // This branch also covers action subtypes that are present in the API models but have
            // no branch above.
            RecommendationCardActionType.None
        }
    }
}

/**
 * This when is exhaustive over the two image types with no else. Only ICON uses accentBackground,
 * whose value becomes the badge type, while ILLUSTRATION keeps just the name as its id.
 */
private fun RecommendationDtoImageDto.toCardImage(): RecommendationCard.Image {
    return when (this.type) {
        ImageDtoTypeDto.ICON -> {
            RecommendationCard.Image.Badge(
                iconId = this.name,
                type = this.accentBackground.value,
            )
        }

        ImageDtoTypeDto.ILLUSTRATION -> {
            RecommendationCard.Image.Illustration(
                id = this.name,
            )
        }
    }
}

/**
 * The opt-in is needed because toStdlibInstant and toJavaInstant go through kotlin.time.Instant,
 * which the standard library marks experimental.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun RecommendationListDto.toRecommendations(): Recommendations {
    // Cards keep the server's order, and an empty recommendations list gives a Recommendations
    // with no cards. The last calculation end time is required, while a null estimated end time
    // stays null through the safe calls.
    return Recommendations(
        cards = this.recommendations.map { recommendation ->
            RecommendationCard(
                id = recommendation.id,
                type = recommendation.type,
                message = recommendation.message,
                image = recommendation.image.toCardImage(),
                action = recommendation.action.toCardActionType(),
                closeAction = recommendation.closeAction?.toCardActionType() ?: RecommendationCardActionType.None,
            )
        },
        lastRecalculationTime = this.lastCalculationEndTime.toStdlibInstant().toJavaInstant(),
        estimatedOngoingRecalculationEndTime = this.estimatedOngoingRecalculationEndTime?.toStdlibInstant()?.toJavaInstant(),
    )
}

/**
 * Cards are built the same way as in the other mapper, but this list type has no timing fields, so
 * the estimated end time is always null.
 */
internal fun RecommendationListV1Dto.toRecommendations(): Recommendations {
    return Recommendations(
        cards = this.recommendations.map { recommendation ->
            RecommendationCard(
                id = recommendation.id,
                type = recommendation.type,
                message = recommendation.message,
                image = recommendation.image.toCardImage(),
                action = recommendation.action.toCardActionType(),
                closeAction = recommendation.closeAction?.toCardActionType() ?: RecommendationCardActionType.None,
            )
        },
        // This list carries no calculation time, so the current time is used
        lastRecalculationTime = java.time.Instant.now(),
        estimatedOngoingRecalculationEndTime = null,
    )
}
