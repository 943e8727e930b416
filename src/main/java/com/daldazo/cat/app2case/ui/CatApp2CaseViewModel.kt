/*
 * Exposes the screen state as a read-only StateFlow that starts as Idle. One coroutine launched
 * from init in viewModelScope fetches the affected device config and the feedback information,
 * then publishes Available. Back navigation and error logging are separate calls that leave the
 * state untouched.
 */
package com.daldazo.cat.app2case.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.cat.app2case.domain.GetAffectedDeviceConfig
import com.daldazo.cat.app2case.domain.GetFeedbackInformation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation
import timber.log.Timber

/**
 * The customer feedback screen's view model: Idle until the affected devices (the garage, with the
 * selected vehicle's VIN) and the feedback information are gathered, then Available with the
 * feedback feature. Finishing goes back; feedback errors are logged.
 */
class CatApp2CaseViewModel(
    private val customerFeedbackFeature: CustomerFeedbackFeature,
    private val getAffectedDeviceConfig: GetAffectedDeviceConfig,
    private val getFeedbackInformation: GetFeedbackInformation,
    override val navigator: Navigator = Navigator.create(),
) : ViewModel(), NavigatorOwner {

    sealed interface ViewState {
        data object Idle : ViewState

        data class Available(
            val customerFeedbackFeature: CustomerFeedbackFeature,
            val affectedDeviceConfig: AffectedDeviceConfig,
            val feedbackInformation: FeedbackInformation,
        ) : ViewState
    }

    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewStateFlow: StateFlow<ViewState> = mutableViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // Both use cases are evaluated in order before the single assignment, so collectors go
            // straight from Idle to a complete Available and never see a partial state.
            mutableViewState.value = ViewState.Available(
                customerFeedbackFeature = customerFeedbackFeature,
                affectedDeviceConfig = getAffectedDeviceConfig(),
                feedbackInformation = getFeedbackInformation(),
            )
        }
    }

    fun onBackPressed() {
        // Navigates up through the NavigatorOwner navigator; the view state is not reset.
        navigator.up()
    }

    fun handleError(error: CustomerFeedbackError) {
        // The error is only logged; the state stays Available, so the screen keeps showing the
        // feature.
        Timber.e(error, "Customer feedback error.")
    }
}
