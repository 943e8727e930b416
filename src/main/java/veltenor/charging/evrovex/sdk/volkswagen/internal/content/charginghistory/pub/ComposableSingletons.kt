/*
 * Holds empty composable lambdas for the public charging history loading flow, one for the content
 * scope and one for the loading state.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState

internal object ComposableSingletons {
    /**
     * Renders nothing for any PublicChargingHistoryUiState.
     */
    val contentLambda: @Composable LoadingScope<PublicChargingHistoryUiState>.() -> Unit = {}
    val loadingContentLambda: @Composable () -> Unit = {}
}
