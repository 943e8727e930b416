/*
 * Shows the details screen of one tariff. A toolbar titled with the tariff name sits above a
 * scrolling list. The list holds the shared tariff content and, after it, a "next" button. Every
 * user action becomes a TariffDetailsUiEvent passed to the single event callback: a link tap
 * carries the matched address, and the international prices tap and the button tap are plain
 * events.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.tariffDetailsContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

/**
 * Tariff details: the tariff's common content and the next CTA.
 */
@Composable
fun VolkswagenTariffDetails(
    uiState: TariffCommonContentUiState,
    event: (TariffDetailsUiEvent) -> Unit,
) {
    // The toolbar is measured first, so the list's fillMaxSize takes only the height left below
    // it.
    Column(modifier = Modifier.fillMaxSize()) {
        VolkswagenToolbar(title = uiState.tariffName)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            tariffDetailsContent(
                uiState,
                onLinkClick = { event(TariffDetailsUiEvent.OnLinkClicked(it)) },
                onInternationalTariffsClick = { event(TariffDetailsUiEvent.OnInternationalTariffsClicked) },
            )
            // The button is the last list item, so it scrolls with the content rather than staying
            // pinned. Its key differs from every key tariffDetailsContent uses.
            item(key = "tariff_details_button") {
                // The 40 dp inset is wider than the content rows' 20 dp. Because the padding comes
                // before fillMaxWidth, the button's width is whatever remains inside that inset.
                VWButton(
                    modifier = Modifier
                        .padding(horizontal = 40.dp, vertical = 32.dp)
                        .fillMaxWidth()
                        .testTag("tariff_details_button"),
                    text = R.string.multi_volkswagen_planDetails_next_button.asStringResource,
                    type = VWButtonType.PRIMARY,
                    onClick = { event(TariffDetailsUiEvent.OnCtaClicked) },
                )
            }
        }
    }
}
