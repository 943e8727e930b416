@file:JvmName("ZendaVoOverviewPreviewKt")

package veltenor.charging.evrovex.preview.zendavo.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.Content

/**
 * The three cards share ids, path and label and differ only in flags. The first is deactivated
 * with every action disabled. The second is deactivated with activate and deactivate enabled. The
 * third is active with those two enabled. The pin action is disabled on all three.
 */
@EvroVexSdkInternalApi
internal val previewZendaVoOverview = UiState.content(
    ZendaVoOverviewUiState(
        items = listOf(
            ZendaVoOverviewItem(
                basePath = "123",
                serviceId = "VW-93PA2647-3SFK-F",
                id = "ef45cc49-c3a9-4f71-95c3-894b652e0a23",
                isDeactivated = true,
                imageRequest = NetworkImageRequest("http://fake.url"),
                isListExpanded = true,
                disableDeactivate = true,
                disablePin = true,
                disableActivate = true,
                cardLabel = "Charging card 1234 Label",
            ),
            ZendaVoOverviewItem(
                basePath = "123",
                serviceId = "VW-93PA2647-3SFK-F",
                id = "ef45cc49-c3a9-4f71-95c3-894b652e0a23",
                isDeactivated = true,
                imageRequest = NetworkImageRequest("http://fake.url"),
                isListExpanded = true,
                disableDeactivate = false,
                disablePin = true,
                disableActivate = false,
                cardLabel = "Charging card 1234 Label",
            ),
            ZendaVoOverviewItem(
                basePath = "123",
                serviceId = "VW-93PA2647-3SFK-F",
                id = "ef45cc49-c3a9-4f71-95c3-894b652e0a23",
                isDeactivated = false,
                imageRequest = NetworkImageRequest("http://fake.url"),
                isListExpanded = true,
                disableDeactivate = false,
                disablePin = true,
                disableActivate = false,
                cardLabel = "Charging card 1234 Label",
            ),
        ),
        content = Content.CardList(
            isReplacePinVisible = true,
            isOrderZendaVoVisible = true,
        ),
    ),
)

/**
 * An empty item list pairs with Content.AddCard, not CardList, so the screen offers adding or
 * ordering a card instead of listing cards.
 */
@EvroVexSdkInternalApi
internal val previewZendaVoOverviewNoCards = UiState.content(
    ZendaVoOverviewUiState(
        items = emptyList(),
        content = Content.AddCard(
            isZendaVoVisible = true,
            isOrderZendaVoVisible = true,
        ),
    ),
)
