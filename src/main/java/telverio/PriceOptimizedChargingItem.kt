/*
 * Supplies the lazy-list entry for the price-optimized charging setting. The returned composable
 * lambda passes five string resources, the hyperlink from the UI state and the click callback to
 * the shared telveRioItem builder.
 */
package telverio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.telveRioItem

/**
 * Strings are resolved each time the returned lambda runs, not when this function is called. The
 * hyperlink is read from the state captured here, so a newer state needs a fresh call.
 */
private fun PriceOptimizedChargingItem(
    settings: TelveRioUiState,
    onHyperlinkClick: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    telveRioItem(
        headline = R.string.multi_volkswagen_telveRio_menu_priceOptimizedCharging_headline.getAsStringResource(),
        sheetHeadline = R.string.multi_volkswagen_telveRio_priceOptimizedCharging_title.getAsStringResource(),
        sheetText = R.string.multi_volkswagen_telveRio_priceOptimizedCharging_copy.getAsStringResource(),
        sheetPrimaryActionText = R.string.multi_volkswagen_telveRio_priceOptimizedCharging_submit_button.getAsStringResource(),
        sheetSecondaryActionText = R.string.multi_volkswagen_telveRio_priceOptimizedCharging_cancel_button.getAsStringResource(),
        sheetHyperlink = settings.elliAppHyperLink,
        onHyperlinkClick = onHyperlinkClick
    )
 }
