/*
 * Composable lambda that renders one of two Volkswagen address previews, picked by a fixed kind
 * value and fed from a single CardDeliveryAddressUiState. Kind 0 shows just the address form under
 * a toolbar. Any other kind shows the full card delivery address screen. Each branch creates its
 * event handler once with remember and reuses it on later recompositions.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.events.DefaultAddressLambda
import app.wiring.LambdaDispatcher
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressForm
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.carddeliveryaddress.VolkswagenCardDeliveryAddress

private class VolkswagenPreviewLambda(
    private val kind: Int,
    private val uiState: CardDeliveryAddressUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind is a val, so an instance always takes the same branch and its remembered handler
        // stays in the same place.
        when (kind) {
            0 -> {
                // 16 dp horizontal padding, with the toolbar and form stacked from the top-start
                // corner.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VolkswagenToolbar("Address form preview")
                    // Gets only the address-form part of the state, not the whole delivery-address
                    // state.
                    VolkswagenAddressForm(
                        uiState = uiState.addressFormUiState,
                        events = remember { LambdaDispatcher(5) },
                    )
                }
            }
            else -> {
                // Gets the whole uiState, with its remembered handler kept across recompositions.
                VolkswagenCardDeliveryAddress(
                    uiState,
                    events = remember { DefaultAddressLambda(21) },
                )
            }
        }
    }
}
