/*
 * Builds the public charging history overview: it creates the view model through a custom factory,
 * collects its state with lifecycle awareness and passes state and event handler to the shared
 * overview UI. Outside preview the factory wires the view model to the bridge's history fetch and
 * the detail navigation callback. In preview it falls back to a reflective no-argument
 * constructor.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

@Composable
fun PublicChargingHistoryScreen(goToPublicDetail: (PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit) {
    // No Lokator is available in preview mode
    val lokator = if (LocalInspectionMode.current) null else LocalLokator.current
    // A new factory is built on every recomposition, but viewModel() only calls it when the store
    // holds no instance yet, so the lokator and callback captured first stay in use.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            if (lokator != null) {
                return PublicChargingHistoryViewModel(
                    lokator.get<ChargingHistoryBffBridge>()::getPublicChargingHistory,
                    goToPublicDetail,
                ) as VM
            }
            // The preview path needs a no-argument constructor on the requested class. Any failure
            // is rethrown as IllegalStateException carrying only the cause's message.
            return try {
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: Exception) {
                throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
            }
        }
    }

    val viewModel: PublicChargingHistoryViewModel = viewModel(
        factory = factory,
        extras = LocalViewModelStoreOwner.current.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    )

    Ui.pub.PublicChargingHistoryOverviewUi(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        viewModel::onUiEvent
    )
}
