package com.daldazo.ui.vehicle.main.vehicle.enrollment

import app.compose2.emitProfileEvent
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.profile.main.ProfileFragmentDirections
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VehicleEnrollmentUIModel(
    val vehicleTabViewState: Flow<CurrentView>,
    private val getCar34ImageUseCase: suspend () -> CarImage?,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle?>,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val createVasSessionUseCase: suspend (Vehicle?) -> Result<String>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val setSelectedTab: (BottomNavTab) -> Unit,
    override val navigator: Navigator,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val viewModelScope: CoroutineScope
) : NavigatorOwner {

    /**
     * Holds the last value from the selected-vehicle flow; it is null until the first emission, or
     * when the flow emits null.
     */
    private var vehicle: Vehicle? = null

    private val showProgressEnrollmentIncompleteState = MutableStateFlow(false)
    val showProgressEnrollmentIncomplete: Flow<Boolean> = showProgressEnrollmentIncompleteState

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest image.
     */
    private val enrollmentIncompleteImageFlow = MutableSharedFlow<CarImage>(replay = 1)
    val enrollmentIncompleteImage: Flow<CarImage>
        get() = enrollmentIncompleteImageFlow

    init {
        viewModelScope.launch {
            // Track the selected vehicle and refresh the enrollment image for it
            getSelectedVehicleFlowUseCase().collectLatest { selectedVehicle ->
                vehicle = selectedVehicle
                // The spinner is shown again on every vehicle change and is cleared by
                // onEnrollmentIncompleteImageLoadingFinished, or here when no image is found.
                // collectLatest cancels a pending image fetch when a newer vehicle arrives.
                showProgressEnrollmentIncompleteState.value = true
                // A null image emits nothing, so the previously replayed image stays.
                val image = getCar34ImageUseCase()
                if (image != null) {
                    enrollmentIncompleteImageFlow.emit(image)
                } else {
                    showProgressEnrollmentIncompleteState.value = false
                }
            }
        }
    }

    fun onFinishEnrollment() {
        viewModelScope.launch {
            // vehicle may still be null here. The handler shows the errors; the session page opens
            // in the web view with a fresh access pass (as the other VAS session callers do).
            vasSessionResultHandler.handleResult(createVasSessionUseCase(vehicle), navigator) { url ->
                navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
            }
        }
    }

    fun onDeletePressed() {
        // Does nothing until a non-null vehicle has been selected.
        vehicle?.also {
            navigator.action(
                VehicleFragmentDirections.toDeleteVehicle(
                    it.vin, it.displayName,
                    it.model, it.role
                ),
                R.id.vehicleFragment
            )
        }
    }

    fun onGetHelpPressed() {
        emitProfileEvent("enrollment_need_more_help", analytics)
        setSelectedTab(BottomNavTab.Profile(ChildDirections.fromNavDirections(ProfileFragmentDirections.toContact())))
    }

    fun onEnrollmentIncompleteImageLoadingFinished() {
        showProgressEnrollmentIncompleteState.value = false
    }
}
