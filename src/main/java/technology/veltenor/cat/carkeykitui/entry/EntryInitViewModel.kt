package technology.veltenor.cat.carkeykitui.entry

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEventFlow
import technology.veltenor.cat.rcc.common.ui.RccViewModel
import app.data.handlePushNotification
import app.data.loadEntryInit

internal class EntryInitViewModel(
    internal val repository: VehicleKeyRepository
) : RccViewModel() {

    // FRAMEWORK CODE
    internal val mutableState = MutableStateFlow(EntryInitViewState(null))
    val state = mutableState
        .asStateFlow()
        .apply { launchUpdateLogger() }

    // APP CODE
    init {
        // Initializes the repository (app/data/EntryInitLoader), in this coroutine's scope, which
        // viewModelScope cancels when the ViewModel is cleared.
        viewModelScope.launch {
            loadEntryInit(this)
        }
    }

    internal fun subscribeToPushNotifications(scope: CoroutineScope) {
        CarKeyKitAppEventFlow.subscribeOnlyOnce(scope) {
            // Each event goes to the repository (app/data/PushNotificationHandler2), then replaces
            // the whole state with a fresh availability read.
            handlePushNotification(it)
            mutableState.value = EntryInitViewState(repository.getAvailability())
        }
    }
}
