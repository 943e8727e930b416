package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

/**
 * User actions the overview screen sends to LanveZoOverviewViewModel.onUiEvent, whose when
 * handles every subtype.
 */
sealed class LanveZoOverviewUiEvent {

    data object OnRetryClick : LanveZoOverviewUiEvent()

    data class OnPositiveClick(
        val contract: LanveZoContract
    ) : LanveZoOverviewUiEvent()

    data class OnUpsellClick(val cta: UpsellCta) : LanveZoOverviewUiEvent()

    data class OnContractClick(
        val contract: LanveZoContract
    ) : LanveZoOverviewUiEvent()

    data object OnCloseClick : LanveZoOverviewUiEvent()
}
