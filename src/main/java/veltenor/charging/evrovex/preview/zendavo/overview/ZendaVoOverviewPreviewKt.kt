@file:JvmName("ZendaVoOverviewPreviewKt")

package veltenor.charging.evrovex.preview.zendavo.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.Content

/**
 * The three cards share number, image and label and differ only in their active flag: the first
 * two are inactive, the third is active. All carry the public charging label.
 */
private val previewCards = listOf(
    ZendaVoOverviewItem(
        imageUrl = NetworkImageRequest("http://fake.url"),
        zendaVoNumber = "VW-93PA2647-3SFK-F",
        label = "Charging card 1234 Label",
        isActive = false,
        isPublicVisible = true,
        isHomeVisible = false,
        canConnectToContract = false,
    ),
    ZendaVoOverviewItem(
        imageUrl = NetworkImageRequest("http://fake.url"),
        zendaVoNumber = "VW-93PA2647-3SFK-F",
        label = "Charging card 1234 Label",
        isActive = false,
        isPublicVisible = true,
        isHomeVisible = false,
        canConnectToContract = false,
    ),
    ZendaVoOverviewItem(
        imageUrl = NetworkImageRequest("http://fake.url"),
        zendaVoNumber = "VW-93PA2647-3SFK-F",
        label = "Charging card 1234 Label",
        isActive = true,
        isPublicVisible = true,
        isHomeVisible = false,
        canConnectToContract = false,
    ),
)

/**
 * The card list with the order-card button; adding a card is not offered while cards are listed.
 */
@EvroVexSdkInternalApi
internal val previewZendaVoOverview = UiState.content(
    ZendaVoOverviewUiState(
        items = previewCards,
        content = Content(
            items = previewCards,
            isAddCardCtaVisible = false,
            isOrderCardCtaVisible = true,
        ),
        showConnectToPublicSubscription = false,
    ),
)

/**
 * An empty item list shows the add-card and order-card buttons, so the screen offers adding or
 * ordering a card instead of listing cards.
 */
@EvroVexSdkInternalApi
internal val previewZendaVoOverviewNoCards = UiState.content(
    ZendaVoOverviewUiState(
        items = emptyList(),
        content = Content(
            items = emptyList(),
            isAddCardCtaVisible = true,
            isOrderCardCtaVisible = true,
        ),
        showConnectToPublicSubscription = false,
    ),
)
