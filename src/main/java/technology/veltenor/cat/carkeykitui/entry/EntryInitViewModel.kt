package technology.veltenor.cat.carkeykitui.entry

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEventFlow
import technology.veltenor.cat.rcc.common.ui.RccViewModel

internal class EntryInitViewModel(
    private val repository: VehicleKeyRepository
) : RccViewModel() {

    // FRAMEWORK CODE
    private val mutableState = MutableStateFlow(EntryInitViewState(null))
    val state = mutableState
        .asStateFlow()
        .apply { launchUpdateLogger() }

    // APP CODE
    init {
        // Subscribes before the first fetch, passing this coroutine's scope, which viewModelScope
        // cancels when the ViewModel is cleared.
        viewModelScope.launch {
            subscribeToPushNotifications(this)
            mutableState.value = EntryInitViewState(repository.getAvailability())
        }
    }

    private fun subscribeToPushNotifications(scope: CoroutineScope) {
        CarKeyKitAppEventFlow.subscribeOnlyOnce(scope) {
            // Each event replaces the whole state with a fresh availability read.
            mutableState.value = EntryInitViewState(repository.getAvailability())
        }
    }
}
