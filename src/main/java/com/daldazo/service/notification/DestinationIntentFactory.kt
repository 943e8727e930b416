/*
 * Turns a LoudNotification into a PendingIntent that opens the main navigation graph with a back
 * stack chosen by the notification's destination. Most routes start from createSplashBuilder, then
 * stack the bottom navigation screen on the vehicle tab with the vin and push type. Battery
 * warnings add a modal on top of that. The EvreZa routes skip the splash and pass a child action
 * with an extras bundle. Callers use only create, and the other methods are helpers it chooses
 * between.
 */
package com.daldazo.service.notification

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.os.toPersistableBundle
import androidx.navigation.NavDeepLinkBuilder
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherFragmentArgs
import com.daldazo.ui.splash.SplashFragmentArgs

/**
 * Holds only the Context used by each NavDeepLinkBuilder it makes and keeps no state between
 * calls.
 */
internal class DestinationIntentFactory(private val context: Context) {
    /**
     * Bundle keys and destination values written into the digital key extras by
     * createEvreZaIntent.
     */
    object EvreZaPluginConstants {
        // Bundle keys
        const val PARAM_DESTINATION = "PARAM_DESTINATION"
        const val PARAM_VIN = "PARAM_VIN"

        // Destination values
        const val VALUE_DESTINATION_OVERVIEW = "OVERVIEW"
        const val VALUE_DESTINATION_KEY_DETAIL = "KEY_DETAIL"
        const val VALUE_DESTINATION_KEY_HISTORY = "KEY_HISTORY"
    }

    /**
     * Root entry for most deep links here: the splash destination with close = true, onto which
     * callers add further destinations in the order they should be stacked.
     */
    private fun createSplashBuilder(): NavDeepLinkBuilder {
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .addDestination(
                R.id.splashFragment,
                SplashFragmentArgs(
                    close = true
                ).toBundle()
            )
    }

    /**
     * Builds a three-level stack: splash, the vehicle tab of the bottom navigation, then
     * warningDestination. pushType goes to both the tab and the warning screen, and create passes
     * a fixed string here rather than the notification's own type.
     */
    private fun createBatteryWarningIntent(warningDestination: Int, vin: String?, pushType: String?): PendingIntent {
        return createSplashBuilder()
            .addDestination(
                destId = R.id.bottomNavFragment,
                args = BottomNavFragmentArgs(
                    initialTab = BottomNavTab.VEHICLE,
                    vin = vin,
                    pushType = pushType
                ).toBundle()
            ).addDestination(
                destId = warningDestination,
                args = BatteryWarningSocHigherFragmentArgs(
                    pushType = pushType
                ).toBundle()
            ).createPendingIntent()
    }

    private fun createEvreZaIntent(
        notification: LoudNotification,
        isSecondaryUser: Boolean
    ): PendingIntent {
        // Starts from a copy of the notification's original payload when there is one, otherwise
        // from an empty bundle, so every payload entry reaches the child destination.
        val extras = notification.originalPayload?.let { payload ->
            Bundle().apply { putAll(payload.toPersistableBundle()) }
        } ?: bundleOf()
        // The vin and destination keys are written after putAll, so they replace any same-named
        // payload keys. When vin is null or the destination maps to null, a payload value under
        // that key stays.
        extras.apply {
            val vin = notification.vin
            if (vin != null) {
                putString(EvreZaPluginConstants.PARAM_VIN, vin)
            }
            // Primary and secondary variants share one value, so EvreZaHistoryForSecondaryUser
            // gives KEY_HISTORY. The user kind is carried by the action id chosen below instead.
            val destinationValue = when (notification.destination) {

                NotificationDestination.EvreZaDetailForPrimaryUser,
                NotificationDestination.EvreZaDetailForSecondaryUser ->
                    EvreZaPluginConstants.VALUE_DESTINATION_KEY_DETAIL

                NotificationDestination.EvreZaHistoryForPrimaryUser,
                NotificationDestination.EvreZaHistoryForSecondaryUser ->
                    EvreZaPluginConstants.VALUE_DESTINATION_KEY_HISTORY

                NotificationDestination.EvreZaOverviewForPrimaryUser,
                NotificationDestination.EvreZaOverviewForSecondaryUser ->
                    EvreZaPluginConstants.VALUE_DESTINATION_OVERVIEW

                else -> null
            }
            if (destinationValue != null) {
                putString(EvreZaPluginConstants.PARAM_DESTINATION, destinationValue)
            }
        }

        // Selects the child action the vehicle tab runs, which is the only place the primary or
        // secondary distinction reaches navigation.
        val destinationId = if (isSecondaryUser) {
            R.id.to_dkySecondaryUser
        } else {
            R.id.to_dkyPrimaryUser
        }

        // There is no splash entry here: the stack holds only the bottom navigation screen, whose
        // copied vehicle tab carries the action and extras as ChildDirections.
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .addDestination(
                destId = R.id.bottomNavFragment,
                args = BottomNavFragmentArgs(
                    initialTab = BottomNavTab.VEHICLE.copy(
                        directions = ChildDirections(
                            actionId = destinationId,
                            arguments = extras
                        )
                    ),
                    vin = notification.vin,
                    pushType = notification.type
                ).toBundle()
            ).createPendingIntent()
    }

    /**
     * The when has no else branch, so any new NotificationDestination value needs a case here
     * before this compiles.
     */
    fun create(notification: LoudNotification): PendingIntent {
        return when (notification.destination) {

            NotificationDestination.VehicleChargingAborted -> {
                createSplashBuilder()
                    .addDestination(
                        destId = R.id.bottomNavFragment,
                        args = BottomNavFragmentArgs(
                            initialTab = BottomNavTab.VEHICLE,
                            vin = notification.vin,
                            pushType = notification.type
                        ).toBundle()
                    ).createPendingIntent()
            }

            NotificationDestination.VehicleClimatisationAborted -> {
                createSplashBuilder()
                    .addDestination(
                        destId = R.id.bottomNavFragment,
                        args = BottomNavFragmentArgs(
                            initialTab = BottomNavTab.VEHICLE,
                            vin = notification.vin,
                            pushType = notification.type
                        ).toBundle()
                    ).createPendingIntent()
            }

            // Same stack as the two aborted cases above, plus the notification's requestId passed
            // as failedRequestId to the vehicle tab.
            NotificationDestination.VehicleTab -> {
                createSplashBuilder()
                    .addDestination(
                        destId = R.id.bottomNavFragment,
                        args = BottomNavFragmentArgs(
                            initialTab = BottomNavTab.VEHICLE,
                            vin = notification.vin,
                            pushType = notification.type,
                            failedRequestId = notification.requestId
                        ).toBundle()
                    ).createPendingIntent()
            }

            // Skips the splash root and pushes the mode activation screen, without arguments,
            // above the vehicle tab.
            NotificationDestination.VehicleMelriNiaModeSetting -> {
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_navigation)
                    .addDestination(
                        destId = R.id.bottomNavFragment,
                        args = BottomNavFragmentArgs(
                            initialTab = BottomNavTab.VEHICLE,
                            vin = notification.vin,
                            pushType = notification.type
                        ).toBundle()
                    ).addDestination(R.id.activateMelriNiaModeFragment)
                    .createPendingIntent()
            }

            // The push type passed on is this fixed string, not notification.type.
            NotificationDestination.BatteryHighWarningModal -> {
                createBatteryWarningIntent(
                    R.id.batteryWarningSocHigherFragment,
                    notification.vin,
                    "BATTERY_HIGH_WARNING_MODAL"
                )
            }

            NotificationDestination.BatteryLowWarningModal -> {
                createBatteryWarningIntent(
                    R.id.batteryWarningSocLowerFragment,
                    notification.vin,
                    "BATTERY_LOW_WARNING_MODAL"
                )
            }

            NotificationDestination.EvreZaDetailForPrimaryUser,
            NotificationDestination.EvreZaHistoryForPrimaryUser,
            NotificationDestination.EvreZaOverviewForPrimaryUser -> {
                createEvreZaIntent(
                    isSecondaryUser = false,
                    notification = notification
                )
            }

            NotificationDestination.EvreZaDetailForSecondaryUser,
            NotificationDestination.EvreZaOverviewForSecondaryUser,
            NotificationDestination.EvreZaHistoryForSecondaryUser -> {
                createEvreZaIntent(
                    isSecondaryUser = true,
                    notification = notification
                )
            }
        }
    }
}
