/*
 * Shows the coupon overview screen. It builds the ViewModel through a factory that wires
 * CouponsBffBridge calls and the navigation callbacks. It then collects uiState with lifecycle
 * awareness and hands it to CouponsOverviewUi together with onUiEvent.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.coupons.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge

@Composable
public fun CouponOverviewScreen(
    goToDownloadPdf: () -> Unit,
    goToViewPlans: () -> Unit,
    goBack: () -> Unit,
) {
    // Only method references of the bridge reach the ViewModel, not the Lokator itself.
    val lokatorFactory: Lokator.() -> CouponsOverviewViewModel = {
        val bridge = get(CouponsBffBridge::class)
        CouponsOverviewViewModel(bridge::getCoupon, bridge::redeemCoupon, goToDownloadPdf, goToViewPlans, goBack)
    }
    // No Lokator is available in preview/inspection mode
    val lokator = if (LocalInspectionMode.current) null else LocalLokator.current

    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return if (lokator != null) {
                lokatorFactory(lokator) as T
            } else {
                // Without a Lokator, the ViewModel is created through its no-argument constructor
                // by reflection. Any failure is rethrown as IllegalStateException.
                try {
                    modelClass.getDeclaredConstructor().newInstance() as T
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
            }
        }
    }

    // viewModel() calls the factory only when the store has no instance, so the callbacks captured
    // at first creation persist.
    val viewModel: CouponsOverviewViewModel = viewModel(factory = factory)

    // Back presses become an event for the ViewModel rather than navigating directly.
    BackHandler {
        viewModel.onUiEvent(CouponOverviewUiEvent.OnBackPress)
    }

    ui.CouponsOverviewUi(viewModel.uiState.collectAsStateWithLifecycle().value, viewModel::onUiEvent)
}
