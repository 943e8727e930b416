/*
 * Wraps a receiver object and an integer kind as a no-argument function. Each call to invoke casts
 * the receiver to the type that kind expects and calls one fixed method on it. The receiver is
 * held as Any, so nothing ties kind to the receiver's type until invoke runs; whoever constructs
 * the instance must keep that pairing.
 */
package app.callbacks9

import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel

// Bound method reference; kind selects which method of the receiver is called.
class ViewModelMethodReference(
    private val receiver: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Returns whatever the chosen method returns as Any?, so methods with no result yield Unit. A
     * receiver of the wrong type for its kind throws ClassCastException here, at call time, not at
     * construction.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 28 each name one receiver type and method. Several types appear under
            // more than one kind, each time with a different method.
            0 -> (receiver as ChargingSessionRepositoryImpl).onRemoteAuthStartCharging()
            // Kinds 1 and 2 make the same call, as do kinds 3 and 26, so either value gives the
            // same result for those receivers.
            1 -> (receiver as PermissionService).permissions()
            2 -> (receiver as PermissionService).permissions()
            3 -> (receiver as GetCurrentDeviceLocale).invoke()
            4 -> (receiver as SearchViewModel).onCancelClicked()
            5 -> (receiver as TalvaLinViewModel).onIdFamilyPressed()
            6 -> (receiver as TalvaLinViewModel).onOtherModelsPressed()
            7 -> (receiver as ChargingLocationSettingsViewModel).onChargingInfoPressed()
            8 -> (receiver as PreferredChargingTimesViewModel).onTimeDialogDismiss()
            9 -> (receiver as CatObriLioViewModel).launchObriLio()
            10 -> (receiver as CatObriLioViewModel).observeEvents()
            11 -> (receiver as CustomerFeedbackContactDetailsScreenViewModel).sendFeedback()
            // Kinds 12 to 15 share one receiver type, so a single view model can back four
            // different callbacks that differ only in kind.
            12 -> (receiver as ElliOverviewViewModel).onBack()
            13 -> (receiver as ElliOverviewViewModel).onRetry()
            14 -> (receiver as ElliOverviewViewModel).onMenu()
            15 -> (receiver as ElliOverviewViewModel).onCompareModels()
            16 -> (receiver as LifestyleOverviewViewModel).onRetry()
            17 -> (receiver as NewsFeedViewModel).onBack()
            18 -> (receiver as NewsFeedViewModel).onRetry()
            19 -> (receiver as NewsFeedViewModel).onScrollToTop()
            20 -> (receiver as NewsFeedViewModel).onPlayVideoButton()
            21 -> (receiver as TorvoRioOperatorsSelectionViewModel).onResetClicked()
            22 -> (receiver as DateAndTimeEditViewModel).onDepartNow()
            23 -> (receiver as RouteOptionsViewModel).resetChanges()
            24 -> (receiver as ContainerViewModel).onReset()
            25 -> (receiver as ContainerViewModel).onBack()
            26 -> (receiver as GetCurrentDeviceLocale).invoke()
            27 -> (receiver as CustomerFeedbackRootScreenViewModel).submitFeedback()
            // Only 28 is named here. Every other value, including negatives and anything above 28,
            // falls to the else branch and calls onSearchStopoverClicked on a TripEditViewModel.
            28 -> (receiver as TripEditViewModel).onDoneClicked()
            else -> (receiver as TripEditViewModel).onSearchStopoverClicked()
        }
}
