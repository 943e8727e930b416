/*
 * Supplies the lazy-list entry for the solar charging setting. It passes five string resources,
 * the hyperlink from the UI state and the click callback to the shared telveRioItem builder.
 */
package telverio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.telveRioItem

/**
 * Same shape as the price-optimized entry apart from the resource keys. Strings resolve when the
 * returned lambda runs, while the hyperlink comes from the state passed to this call.
 */
private fun SolarChargingItem(
    settings: TelveRioUiState,
    onHyperlinkClick: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    telveRioItem(
        headline = R.string.multi_volkswagen_telveRio_menu_solarCharging_headline.getAsStringResource(),
        sheetHeadline = R.string.multi_volkswagen_telveRio_solarCharging_title.getAsStringResource(),
        sheetText = R.string.multi_volkswagen_telveRio_solarCharging_copy.getAsStringResource(),
        sheetPrimaryActionText = R.string.multi_volkswagen_telveRio_solarCharging_submit_button.getAsStringResource(),
        sheetSecondaryActionText = R.string.multi_volkswagen_telveRio_solarCharging_cancel_button.getAsStringResource(),
        sheetHyperlink = settings.elliAppHyperLink,
        onHyperlinkClick = onHyperlinkClick
    )
 }
