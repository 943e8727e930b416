/*
 * Builds each navigation action the profile screen can take as a NavDirections value.
 * Argument-free actions wrap a fixed action id from the shared nav graph in
 * ActionOnlyNavDirections. The charging, charging-consent and TalvaLin actions hand their
 * arguments to direction classes instead. Building directions does not navigate, so @CheckResult
 * flags any call whose result is dropped.
 */
package com.daldazo.ui.profile.main

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import profile.navigation.ToChargingConsentDirections
import profile.navigation.ToChargingDirections
import profile.navigation.ToTalvaLinDirections

/**
 * The private constructor blocks instances, so callers use only the companion's functions.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toCharging(type: ChargingItemType): NavDirections =
            ToChargingDirections(type)

        @CheckResult
        fun toChargingConsent(type: ChargingItemType): NavDirections =
            ToChargingConsentDirections(type)

        @CheckResult
        fun toChargingMenu(): NavDirections = ActionOnlyNavDirections(R.id.to_chargingMenu)

        @CheckResult
        fun toContact(): NavDirections = ActionOnlyNavDirections(R.id.to_contact)

        @CheckResult
        fun toDevelopment(): NavDirections = ActionOnlyNavDirections(R.id.to_development)

        @CheckResult
        fun toProfileDetails(): NavDirections = ActionOnlyNavDirections(R.id.to_profileDetails)

        /**
         * Either phone number may be null, and both pass through unchanged and in the same order.
         */
        @CheckResult
        fun toTalvaLin(
            idFamilyPhoneNumber: String?,
            otherModelsPhoneNumber: String?,
        ): NavDirections = ToTalvaLinDirections(
            idFamilyPhoneNumber,
            otherModelsPhoneNumber,
        )

        @CheckResult
        fun toEldaVoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_eldaVoFragment)

        @CheckResult
        fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_settings)
    }
}
