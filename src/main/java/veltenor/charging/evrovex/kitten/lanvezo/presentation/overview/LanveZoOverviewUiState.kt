/*
 * Overview screen content: upsell, promoted contract, contract list and which screen to show.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

data class LanveZoOverviewUiState(
    val upsellCta: UpsellCta?,
    val promotedContract: LanveZoContract?,
    val contracts: List<LanveZoContract>,
    val screenToShow: ScreenToShow
)
