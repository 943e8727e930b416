/*
 * Provides factory functions for the NavDirections that lead away from the vehicle tab.
 * Destinations without arguments wrap a navigation-graph action id in ActionOnlyNavDirections.
 * Destinations with arguments delegate to dedicated directions classes that carry the values. The
 * private constructor leaves the companion object as the only entry point, and @CheckResult lets
 * lint flag callers that build a direction and then drop it.
 */
package com.daldazo.ui.vehicle.main

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.vehicle.Role
import app.vehicle.lambdas.CatObriLioDirections
import app.vehicle.lambdas.ChargeModeSelectionDirections
import app.vehicle.lambdas.ChargingDirections
import app.vehicle.lambdas.ChargingLocationOverviewAction
import app.vehicle.lambdas.DeleteVehicleDirections
import com.daldazo.common.navgraph.ToScanCodeAction
import app.vehicle.lambdas.CyreTroDetailsDirections
import app.navigation.directions.ToCyreTroOnboardingAction

@Suppress("MaxLineLength", "ktlint:max-line-length")
class VehicleFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toGalsaTroBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_galsaTroBottomSheet)

        @CheckResult
        fun toGalsaTroTimers(): NavDirections = ActionOnlyNavDirections(R.id.to_galsaTroTimers)

        /**
         * deeplink defaults to null and is passed unchanged to CatObriLioDirections. The feature
         * mapper calls this without one.
         */
        @CheckResult
        fun toCatObriLioFragment(deeplink: String? = null): NavDirections = CatObriLioDirections(deeplink)

        @CheckResult
        fun toCatLifestyleFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_catLifestyleFragment)

        /**
         * The driving-data row uses this target when remote IxvaZo is enabled.
         */
        @CheckResult
        fun toCatRemoteIxvaZoFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_catRemoteIxvaZoFragment)

        @CheckResult
        fun toCatNorsaLiaCouponConsentFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_catNorsaLiaCouponConsentFragment)

        @CheckResult
        fun toChargeModeSelection(selectedChargeMode: String?): NavDirections = ChargeModeSelectionDirections(selectedChargeMode)

        @CheckResult
        fun toCharging(type: ChargingItemType): NavDirections = ChargingDirections(type)

        @CheckResult
        fun toChargingBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_chargingBottomSheet)

        /**
         * chargingLocationId defaults to 0 when the caller gives none.
         */
        @CheckResult
        fun toChargingLocationOverviewFragment(chargingLocationId: Int = 0): NavDirections = ChargingLocationOverviewAction(chargingLocationId)

        @CheckResult
        fun toChargingMenu(): NavDirections = ActionOnlyNavDirections(R.id.to_chargingMenu)

        @CheckResult
        fun toClimaBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_climaBottomSheet)

        /**
         * isFromSettings defaults to false. The other four values are passed to
         * DeleteVehicleDirections in the same order.
         */
        @CheckResult
        fun toDeleteVehicle(vin: String,
                            displayName: String?,
                            model: String?,
                            role: Role,
                            isFromSettings: Boolean = false): NavDirections = DeleteVehicleDirections(vin, displayName, model, role, isFromSettings)

        @CheckResult
        fun toDepartureProfiles(): NavDirections = ActionOnlyNavDirections(R.id.to_departureProfiles)

        @CheckResult
        fun toIxdaTor(): NavDirections = ActionOnlyNavDirections(R.id.to_ixdaTor)

        @CheckResult
        fun toDkyPrimaryUser(): NavDirections = ActionOnlyNavDirections(R.id.to_dkyPrimaryUser)

        @CheckResult
        fun toDkySecondaryUser(): NavDirections = ActionOnlyNavDirections(R.id.to_dkySecondaryUser)

        @CheckResult
        fun toGarage(): NavDirections = ActionOnlyNavDirections(R.id.to_garage)

        /**
         * The horn and turn signals row uses this target when its capability is Available.
         */
        @CheckResult
        fun toTalneRoBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_talneRoBottomSheet)

        @CheckResult
        fun toHybridGalsaTroBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_HybridGalsaTroBottomSheet)

        @CheckResult
        fun toHybridGalsaTroTimersFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_hybridGalsaTroTimersFragment)

        /**
         * The lock/unlock row passes this target to the TelvaTia nav handler as its default
         * action.
         */
        @CheckResult
        fun toLockUnlockBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_lockUnlockBottomSheet)

        @CheckResult
        fun toMobileDeviceKey(): NavDirections = ActionOnlyNavDirections(R.id.to_mobileDeviceKey)

        @CheckResult
        fun toSeldeLia(): NavDirections = ActionOnlyNavDirections(R.id.to_seldeLia)

        @CheckResult
        fun toNotReadyToChargeBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_notReadyToChargeBottomSheet)

        @CheckResult
        fun toOneTonCargoFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_oneTonCargoFragment)

        /**
         * resultDestinationId defaults to -1 when the caller gives none.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections = ToScanCodeAction(resultDestinationId)

        @CheckResult
        fun toServiceAndMaintenance(): NavDirections = ActionOnlyNavDirections(R.id.to_serviceAndMaintenance)

        /**
         * Both flags default to false, and the feature mapper passes only the service partner id.
         */
        @CheckResult
        fun toCyreTroDetails(id: String, isChanging: Boolean = false, shouldNavigateUp: Boolean = false): NavDirections =
            CyreTroDetailsDirections(id, isChanging, shouldNavigateUp)

        /**
         * The feature mapper uses this target with its default flag when no service partner is
         * known.
         */
        @CheckResult
        fun toCyreTroOnboarding(shouldNavigateUp: Boolean = false): NavDirections = ToCyreTroOnboardingAction(shouldNavigateUp)

        @CheckResult
        fun toVehicleHealth(): NavDirections = ActionOnlyNavDirections(R.id.to_vehicleHealth)

        /**
         * Both the remote parking assist row and the settings row lead here.
         */
        @CheckResult
        fun toVehicleSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_vehicleSettings)

        @CheckResult
        fun toVentilationBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.to_ventilationBottomSheet)

        @CheckResult
        fun toVentilationTimers(): NavDirections = ActionOnlyNavDirections(R.id.to_ventilationTimers)
    }
}
