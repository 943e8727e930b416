/*
 * Backs a charging point details screen. It reads the screen's navigation arguments from the
 * SavedStateHandle, exposes the selected vehicle's VIN as a StateFlow, and reads connector details
 * from a shared storage object. The VIN flow starts as null and only runs while collected,
 * stopping five seconds after the last collector leaves. The nested Factory keeps the injected
 * dependencies and builds one instance per SavedStateHandle, passing the nullable SDK through as
 * it is.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import com.kiwi.navigationcompose.typed.internal.decodeArguments
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.navigation.domain.usecase.GetSelectedVehicleFlowUseCase
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.Screen

/**
 * evroVexSdk may be null, so every consumer must handle its absence.
 */
internal class EvroVexPoiDetailsViewModel(
    internal val evroVexSdk: EvroVexSdk?,
    getSelectedVehicleFlowUseCase: GetSelectedVehicleFlowUseCase,
    private val evroVexConnectorDetailsStorage: EvroVexConnectorDetailsStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Decoded once at construction, so the handle must already hold the encoded
     * Screen.EvroVexPoiDetails arguments when the view model is created.
     */
    internal val arguments: Screen.EvroVexPoiDetails = savedStateHandle.decodeArguments()

    // Emits the VIN only for a fully enrolled primary user, otherwise null.
    internal val vin: StateFlow<String?> = getSelectedVehicleFlowUseCase()
        .map { vehicle ->
            vehicle
                .takeIf { it?.identifier is VehicleIdentifier.VIN && it.isPrimaryUserFullyEnrolled }
                ?.let { (it.identifier as VehicleIdentifier.VIN).value }
        }
        .stateIn(
            initialValue = null,
            started = SharingStarted.WhileSubscribed(5000),
            scope = viewModelScope,
        )

    /**
     * A getter rather than a stored value, so each read returns whatever the storage holds at that
     * moment. It may be null, and since it is not a flow, callers see changes only by reading it
     * again.
     */
    internal val connectorDetails: LanbeFenLookup.ConnectorDetails?
        get() = evroVexConnectorDetailsStorage.current

    /**
     * Dependencies are injected once into the factory; only the SavedStateHandle changes between
     * created instances.
     */
    class Factory @Inject constructor(
        private val getSelectedVehicleFlowUseCase: GetSelectedVehicleFlowUseCase,
        private val evroVexSdk: EvroVexSdk?,
        private val evroVexConnectorDetailsStorage: EvroVexConnectorDetailsStorage,
    ) : AssistedSavedStateViewModelFactory<EvroVexPoiDetailsViewModel> {
        override fun create(
            savedStateHandle: SavedStateHandle,
        ): EvroVexPoiDetailsViewModel {
            return EvroVexPoiDetailsViewModel(
                evroVexSdk = evroVexSdk,
                getSelectedVehicleFlowUseCase = getSelectedVehicleFlowUseCase,
                evroVexConnectorDetailsStorage = evroVexConnectorDetailsStorage,
                savedStateHandle = savedStateHandle,
            )
        }
    }
}
