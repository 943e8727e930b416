/*
 * Turns several boolean or command flows into modal navigation requests for the bottom navigation
 * screen. Each observer is started from init in scope and writes a NavDirections into
 * navigatorCommandFlow. One collector forwards every non-null value from that flow to
 * navigator.rootAction. Because the shared holder is a StateFlow, the collector sees only the
 * latest value: two writes made before it resumes deliver just the second, and a value equal to
 * the current one is not emitted again. The outdated-SDK check runs once per construction, while
 * the other observers react to every emission of their use-case flows.
 */
package com.daldazo.ui.bottomnav

import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem
import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Use cases arrive as function types. Each flow-returning one is invoked once, when its observer
 * starts in init, and every observer lives as long as scope.
 */
class BottomNavModalNavigationHandler(
    private val shouldEducateGuestUserUseCase: () -> Flow<Boolean>,
    private val shouldLocationDeactivatedModalUseCase: () -> Flow<Boolean>,
    private val shouldShowAppRatingDialogUseCase: () -> Flow<ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand>,
    private val updatePushNotificationPopupShownUseCase: suspend (hidePopup: Boolean) -> Unit,
    private val shouldShowPushNotificationPopupUseCase: () -> Flow<Boolean>,
    private val isMissingProfileFields: () -> Flow<Boolean>,
    private val stringProvider: StringProvider,
    private val scope: CoroutineScope,
    private val navigator: Navigator,
    private val minimalSupportedSDKVersionUseCase: () -> OutdatedSDKVersionItem,
    private val saveOutdatedSDKDialogShownTimestampUseCase: suspend (entry: String) -> Unit,
    private val shouldShowOutdatedSDKDialogUseCase: () -> Boolean
) {

    /**
     * Starts as null, which the forwarding collector drops. It is internal, so code in the same
     * module can read or set it.
     */
    internal val navigatorCommandFlow: MutableStateFlow<NavDirections?> = MutableStateFlow(null)

    /**
     * Launch order does not affect delivery: a value set before observeNavigatorCommand's
     * collector subscribes is still seen, because a StateFlow replays its current value to new
     * collectors.
     */
    init {
        observeNotificationPermissionPopUp()
        observeNavigatorCommand()
        observeAppRatingDialog()
        observeLocationDeactivatedModal()
        observeMissingProfileInformation()
        observeOutdatedSdkDialog()
        observeGuestUserEducation()
    }

    /**
     * The only place `navigator.rootAction` is called. The other observers just set the flow's
     * value.
     */
    private fun observeNavigatorCommand() {
        scope.launch {
            navigatorCommandFlow
                .mapNotNull { it }
                .collect { directions -> navigator.rootAction(directions) }
        }
    }

    private fun observeAppRatingDialog() {
        scope.launch {
            shouldShowAppRatingDialogUseCase()
                .filterIsInstance<ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show>()
                .collect {
                    // Only Show commands pass the filterIsInstance step, and the command's trigger
                    // is forwarded as the dialog argument.
                    navigatorCommandFlow.value = MainNavigationDirections.toAppRatingDialog(it.trigger)
                }
        }
    }

    private fun observeNotificationPermissionPopUp() {
        scope.launch {
            shouldShowPushNotificationPopupUseCase()
                .filter { it }
                .collect {
                    showNotificationPermissionPopUp()
                    // Runs after the dialog is queued and passes true as hidePopup; false
                    // emissions from the flow never reach this point.
                    updatePushNotificationPopupShownUseCase(true)
                }
        }
    }

    private fun observeLocationDeactivatedModal() {
        scope.launch {
            shouldLocationDeactivatedModalUseCase().collect { shouldShow ->
                if (shouldShow) {
                    // False values leave the current command untouched.
                    navigatorCommandFlow.value = MainNavigationDirections.toLocationDeactivated()
                }
            }
        }
    }

    private fun observeMissingProfileInformation() {
        scope.launch {
            isMissingProfileFields().collect { isMissing ->
                if (isMissing) {
                    // The tag string equals MISSING_INFORMATION_ALERT declared in
                    // BottomNavViewModel.kt. The dialog is a one-button alert with an OK action.
                    navigatorCommandFlow.value = MainNavigationDirections.toAlertDialog(
                        stringProvider.string(R.string.profile_alert_title_data_missing),
                        stringProvider.string(R.string.profile_alert_text_data_missing),
                        AlertActions(
                            "com.daldazo.ui.home.MISSING_INFORMATION_ALERT",
                            AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive)
                        )
                    )
                }
            }
        }
    }

    private fun observeGuestUserEducation() {
        scope.launch {
            shouldEducateGuestUserUseCase().collect { shouldEducate ->
                if (shouldEducate) {
                    navigatorCommandFlow.value = MainNavigationDirections.toEducateGuest()
                }
            }
        }
    }

    private fun observeOutdatedSdkDialog() {
        scope.launch {
            // This is a plain Boolean check rather than a flow, so the decision is made once per
            // handler, when this coroutine runs.
            if (shouldShowOutdatedSDKDialogUseCase()) {
                navigatorCommandFlow.value = MainNavigationDirections.toAlertDialog(
                    stringProvider.string(R.string.operating_system_update_warning_android_title),
                    stringProvider.string(
                        R.string.operating_system_update_warning_android_text,
                        minimalSupportedSDKVersionUseCase().androidVersion
                    ),
                    AlertActions(
                        "com.daldazo.ui.home.ANDROID_SDK_OUTDATED_ALERT",
                        AlertAction(stringProvider.string(R.string.common_button_got_it), AlertAction.Style.Positive)
                    )
                )
                // Recorded only when the dialog was queued, as epoch milliseconds converted to a
                // decimal string.
                saveOutdatedSDKDialogShownTimestampUseCase(System.currentTimeMillis().toString())
            }
        }
    }

    private fun showNotificationPermissionPopUp() {
        // On a MutableStateFlow, tryEmit never suspends and sets value the same way the other
        // observers do. The trailing true is a further toAlertDialog argument.
        navigatorCommandFlow.tryEmit(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(R.string.alert_notifcation_consent_headline),
                stringProvider.string(R.string.alert_notifcation_consent_copy),
                AlertActions(
                    PUSH_NOTIFICATIONS_ALERT,
                    AlertAction(stringProvider.string(R.string.common_button_allow), AlertAction.Style.Positive),
                    AlertAction(stringProvider.string(R.string.button_settings), AlertAction.Style.Negative)
                ),
                true
            )
        )
    }
}
