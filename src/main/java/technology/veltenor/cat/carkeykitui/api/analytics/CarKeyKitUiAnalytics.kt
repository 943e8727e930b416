/*
 * Builds analytics events for the car key UI screens. Each nested object is bound to one
 * AddStationScreen value. Its methods construct a State or Action whose name starts with
 * trackingPrefix, log it at info level under tag, and return it to the caller. enteredScreen is
 * shared by every screen object, while some objects add screen-specific events. Results that carry
 * an error go through parseCarKeyKitError, so a null error is reported as success.
 */
package technology.veltenor.cat.carkeykitui.api.analytics

import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiScreen as AddStationScreen
import technology.veltenor.cat.analytics.Action
import technology.veltenor.cat.analytics.Result
import technology.veltenor.cat.analytics.State
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.CarKeyKitUi
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.createTagForLogger

/**
 * Being sealed, the screen objects below are the only subclasses. screen is fixed per object and
 * is used only for the screenName parameter of enteredScreen.
 */
sealed class CarKeyKitUiAnalytics(private val screen: AddStationScreen) {
    val tag = createTagForLogger(CarKeyKitUi.MODULE_NAME, "CarKeyKitUiAnalytics")

    internal val trackingPrefix = "CAT_CarKeyKitUi"

    /**
     * The event name is the same for every screen, "CAT_CarKeyKitUi_Entered_Screen", so screens
     * are told apart only by the screenName pair taken from screen.name.
     */
    internal fun enteredScreen(): State {
        val state = State(
            "${trackingPrefix}_Entered_Screen",
            "screenName" to screen.name
        )
        Logger.i(tag) { "Tracked data: $state" }
        return state
    }

    data object EntryScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.EntryScreen) {
        /**
         * The Boolean is sent as text, so true becomes "true".
         */
        internal fun compatibilityState(isDeviceCompatible: Boolean): State {
            val state = State(
                "${trackingPrefix}_EntryScreen_DeviceCompatibility",
                "isDeviceCompatible" to isDeviceCompatible.toString()
            )
            Logger.i(tag) { "Tracked data: $state" }
            return state
        }
    }

    data object SetupKeyScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.SetupKeyScreen) {
        /**
         * A null error means pairing succeeded and is tracked as Result.Success.
         */
        internal fun performPairingResult(carKeyKitError: CarKeyKitError?): Action {
            val action = Action(
                "${trackingPrefix}_SetupKeyScreen_PerformPairing",
                parseCarKeyKitError(carKeyKitError)
            )
            Logger.i(tag) { "Tracked data: $action" }
            return action
        }
    }

    data object PairedKeyScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.PairedKeyScreen) {
        internal fun startUnpairingResult(carKeyKitError: CarKeyKitError?): Action {
            val action = Action(
                "${trackingPrefix}_PairedKeyScreen_StartUnpairing",
                parseCarKeyKitError(carKeyKitError)
            )
            Logger.i(tag) { "Tracked data: $action" }
            return action
        }
    }

    data object ServiceCardScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.ServiceCardScreen) {
        internal fun startServiceCardDeactivationResult(carKeyKitError: CarKeyKitError?): Action {
            val action = Action(
                "${trackingPrefix}_ServiceCardScreen_StartServiceCardDeactivation",
                parseCarKeyKitError(carKeyKitError)
            )
            Logger.i(tag) { "Tracked data: $action" }
            return action
        }
    }

    /**
     * These two screens have no events of their own beyond enteredScreen.
     */
    data object LostOrBrokenPhoneScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.LostOrBrokenPhoneScreen)
    data object HowToUseScreen : CarKeyKitUiAnalytics(screen = AddStationScreen.HowToUseScreen)

    /**
     * Null gives Result.Success, and any non-null error gives Result.Failure carrying that error's
     * reason. Unlike the internal event builders, this is public.
     */
    fun parseCarKeyKitError(carKeyKitError: CarKeyKitError?): Result {
        return if (carKeyKitError == null) {
            Result.Success
        } else {
            Result.Failure(carKeyKitError.reason)
        }
    }

}
