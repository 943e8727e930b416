/*
 * Decides where a tap on the TelvaTia feature item leads, based on its
 * `VehicleFeatureItemCapabilityState`. `Available` and `DisabledByLocation` defer to the caller's
 * `onAvailable` lambda. Every disabled state produces a `NavDirectionsAction.Action` with `toRoot
 * = true`. `NotLoadedYet` and `NotAvailable` produce null. Because `when` is used as an expression
 * without `else`, any new state of this type must be handled here before the code compiles.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory

class TelvaTiaNavHandler(
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
    private val stringProvider: StringProvider
) {

    /**
     * `onAvailable` is invoked only in the two usable states, so the caller's destination is built
     * only when needed. A null result means the tap leads nowhere.
     */
    fun getTelvaTiaAction(
        state: VehicleFeatureItemCapabilityState,
        onAvailable: () -> NavDirectionsAction.Action
    ): NavDirectionsAction.Action? {
        return when (state) {
            VehicleFeatureItemCapabilityState.Available,
            VehicleFeatureItemCapabilityState.DisabledByLocation -> onAvailable()
            is VehicleFeatureItemCapabilityState.DisabledByUser -> {
                // The factory receives this flag to build the deactivated-service dialog.
                val isUserDisablingAllowed = state.userDisablingAllowed
                NavDirectionsAction.Action(
                    deactivatedServiceWarningFactory.createDialog(isUserDisablingAllowed),
                    toRoot = true
                )
            }
            VehicleFeatureItemCapabilityState.DisabledByLicense -> NavDirectionsAction.Action(
                MainNavigationDirections.toZendeNor(),
                toRoot = true
            )
            is VehicleFeatureItemCapabilityState.DisabledByHG3 -> {
                val telvaTiaStep = state.telvaTiaStep
                // Branch order matters. A secondary user always gets the secondary-user screen
                // whatever the step. After that, pending is checked before aborted, so a step that
                // is both pending and aborted leads to the pending screen.
                when {
                    state.isSecondaryUser -> NavDirectionsAction.Action(
                        MainNavigationDirections.toSecondaryUserTelvaTia(),
                        toRoot = true
                    )
                    telvaTiaStep?.isPending == true -> NavDirectionsAction.Action(
                        MainNavigationDirections.toTelvaTiaPending(),
                        toRoot = true
                    )
                    telvaTiaStep?.isAborted == true -> NavDirectionsAction.Action(
                        MainNavigationDirections.toRetryTelvaTia(),
                        toRoot = true
                    )
                    else -> when (telvaTiaStep) {
                        // With no step known, a generic error alert with a single OK button is
                        // shown. The key identifies this alert.
                        null -> NavDirectionsAction.Action(
                            MainNavigationDirections.toAlertDialog(
                                title = stringProvider.string(R.string.dialog_unknownerror_headline),
                                message = stringProvider.string(R.string.dialog_unknownerror_text),
                                actions = AlertActions(
                                    "com.daldazo.ui.vehicle.main.hg3_not_available",
                                    *arrayOf(
                                        AlertAction(
                                            title = stringProvider.string(R.string.common_button_ok),
                                            style = AlertAction.Style.Positive
                                        )
                                    )
                                )
                            ),
                            toRoot = true
                        )
                        else -> NavDirectionsAction.Action(
                            MainNavigationDirections.toCompleteTelvaTia(),
                            toRoot = true
                        )
                    }
                }
            }
            // Null tells the caller there is no destination for these states.
            VehicleFeatureItemCapabilityState.NotLoadedYet,
            VehicleFeatureItemCapabilityState.NotAvailable -> null
        }
    }
}
