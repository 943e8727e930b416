/*
 * Carries out a pending navigation target from the view model by calling the matching screen
 * callback, then clears the target so it runs once.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
internal fun GotoNavigationEffect(
    gotoTarget: LanveZoOfflineOverviewUiState.LanveZoOfflineGoto,
    viewModel: LanveZoOfflineOverviewViewModel,
    onShare: (String) -> Unit,
    onSubscribe: () -> Unit,
    onBack: () -> Unit,
) {
    // The effect is keyed only on gotoTarget, so these hold the latest callbacks without
    // restarting it when the caller passes new lambdas.
    val currentOnShare by rememberUpdatedState(onShare)
    val currentOnSubscribe by rememberUpdatedState(onSubscribe)
    val currentOnBack by rememberUpdatedState(onBack)

    // Performs the pending navigation once, then clears it in the view model.
    LaunchedEffect(gotoTarget) {
        when (gotoTarget) {
            is LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.PcidShare ->
                currentOnShare(
                    gotoTarget.pcid,
                )

            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.SubscribeFlow ->
                currentOnSubscribe()

            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.Back ->
                currentOnBack()

            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None -> {
            }
        }
        // Setting goto to None changes the key and starts the effect again, where the None branch
        // does nothing and only resets once more.
        viewModel.resetNavigation()
    }
}
