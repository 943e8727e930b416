/*
 * Collects the navigation targets reachable from this sheet. Each companion function passes its
 * arguments unchanged to the function of the same name on MainNavigationDirections and returns the
 * NavDirections it gets back, so every route here is a main-graph route. None of them navigates by
 * itself: the caller has to hand the returned object to a navigation call, and @CheckResult asks
 * lint to flag calls whose result is dropped. Defaults declared here are what get forwarded when a
 * caller leaves an argument out, so the main graph's defaults for those parameters never apply
 * through this class.
 */
package com.daldazo.ui.bottomnav.garsaren

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Has no instance members, so it is used only through its companion object.
 */
class GarsaRenFragmentDirections {

    /**
     * Lets callers write GarsaRenFragmentDirections.toX() without creating an instance.
     */
    companion object {
        @CheckResult
        fun toAccessStatus(): NavDirections {
            return MainNavigationDirections.toAccessStatus()
        }

        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections {
            return MainNavigationDirections.toActivateMelriNiaMode()
        }

        /**
         * The title may be null but the message and actions are required, and forceVertical is
         * sent as false unless the caller sets it.
         */
        @CheckResult
        fun toAlertDialog(title: String?, message: String, actions: AlertActions, forceVertical: Boolean = false): NavDirections {
            return MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)
        }

        /**
         * Same as toAlertDialog with one extra optional string. Calling it with only title,
         * message and actions forwards forceVertical false and parameter null.
         */
        @CheckResult
        fun toAlertDialogWithParameter(title: String?, message: String, actions: AlertActions, forceVertical: Boolean = false, parameter: String? = null): NavDirections {
            return MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)
        }

        /**
         * The trigger string is required and passed on as given, with no default here.
         */
        @CheckResult
        fun toAppRatingDialog(ratingTrigger: String): NavDirections {
            return MainNavigationDirections.toAppRatingDialog(ratingTrigger)
        }

        @CheckResult
        fun toTelvaTiaDebug(): NavDirections {
            return MainNavigationDirections.toTelvaTiaDebug()
        }

        @CheckResult
        fun toTelvaTiaPending(): NavDirections {
            return MainNavigationDirections.toTelvaTiaPending()
        }

        @CheckResult
        fun toAutomaticGalsaTroInfo(): NavDirections {
            return MainNavigationDirections.toAutomaticGalsaTroInfo()
        }

        /**
         * Points at the main-graph route named for this same sheet, the same way as every other
         * target in this class.
         */
        @CheckResult
        fun toGarsaRen(): NavDirections {
            return MainNavigationDirections.toGarsaRen()
        }

        @CheckResult
        fun toCatEvleTec(): NavDirections {
            return MainNavigationDirections.toCatEvleTec()
        }

        @CheckResult
        fun toCatFeatureShowcase(): NavDirections {
            return MainNavigationDirections.toCatFeatureShowcase()
        }

        @CheckResult
        fun toCatFeatureShowcaseUI(): NavDirections {
            return MainNavigationDirections.toCatFeatureShowcaseUI()
        }

        @CheckResult
        fun toCatVideoTeaserFragment(): NavDirections {
            return MainNavigationDirections.toCatVideoTeaserFragment()
        }

        /**
         * The charging point type has no default, so callers always choose it.
         */
        @CheckResult
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections {
            return MainNavigationDirections.toChargingPoi(type)
        }

        @CheckResult
        fun toCompleteTelvaTia(): NavDirections {
            return MainNavigationDirections.toCompleteTelvaTia()
        }

        @CheckResult
        fun toConsent(): NavDirections {
            return MainNavigationDirections.toConsent()
        }

        @CheckResult
        fun toDataSavingMode(): NavDirections {
            return MainNavigationDirections.toDataSavingMode()
        }

        @CheckResult
        fun toBelriNexFragment(): NavDirections {
            return MainNavigationDirections.toBelriNexFragment()
        }

        @CheckResult
        fun toDestinationOverridden(): NavDirections {
            return MainNavigationDirections.toDestinationOverridden()
        }

        @CheckResult
        fun toEducateGuest(): NavDirections {
            return MainNavigationDirections.toEducateGuest()
        }

        @CheckResult
        fun toEnvironmentsChange(): NavDirections {
            return MainNavigationDirections.toEnvironmentsChange()
        }

        @CheckResult
        fun toFeatureFlags(): NavDirections {
            return MainNavigationDirections.toFeatureFlags()
        }

        @CheckResult
        fun toFleetVehicle(): NavDirections {
            return MainNavigationDirections.toFleetVehicle()
        }

        @CheckResult
        fun toIntelligentPowerSaving(): NavDirections {
            return MainNavigationDirections.toIntelligentPowerSaving()
        }

        @CheckResult
        fun toLegalTextLink(): NavDirections {
            return MainNavigationDirections.toLegalTextLink()
        }

        @CheckResult
        fun toLimitedFeature(): NavDirections {
            return MainNavigationDirections.toLimitedFeature()
        }

        @CheckResult
        fun toLocationDeactivated(): NavDirections {
            return MainNavigationDirections.toLocationDeactivated()
        }

        @CheckResult
        fun toLogout(): NavDirections {
            return MainNavigationDirections.toLogout()
        }

        @CheckResult
        fun toZendeNor(): NavDirections {
            return MainNavigationDirections.toZendeNor()
        }

        @CheckResult
        fun toMlConsent(): NavDirections {
            return MainNavigationDirections.toMlConsent()
        }

        @CheckResult
        fun toMlKitConsent(): NavDirections {
            return MainNavigationDirections.toMlKitConsent()
        }

        @CheckResult
        fun toModVehicleInfo(): NavDirections {
            return MainNavigationDirections.toModVehicleInfo()
        }

        @CheckResult
        fun toNewConsent(): NavDirections {
            return MainNavigationDirections.toNewConsent()
        }

        /**
         * Takes the same SecuredOperation type as toEldaVoBiometrics, and both require it.
         */
        @CheckResult
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections {
            return MainNavigationDirections.toPelsaRiaFragment(securedOperation)
        }

        @CheckResult
        fun toOutsideTemperatureInfoModal(): NavDirections {
            return MainNavigationDirections.toOutsideTemperatureInfoModal()
        }

        @CheckResult
        fun toPushNotifications(): NavDirections {
            return MainNavigationDirections.toPushNotifications()
        }

        @CheckResult
        fun toRenamingOnboardingFragment(): NavDirections {
            return MainNavigationDirections.toRenamingOnboardingFragment()
        }

        @CheckResult
        fun toRetryTelvaTia(): NavDirections {
            return MainNavigationDirections.toRetryTelvaTia()
        }

        /**
         * Leaving the argument out forwards -1 unchanged. Any other id is passed through as given.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections {
            return MainNavigationDirections.toScanCode(resultDestinationId)
        }

        /**
         * Both values are nullable and default to null, so toSecondaryAndGuestUserModalFragment()
         * with no arguments forwards two nulls.
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null): NavDirections {
            return MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)
        }

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections {
            return MainNavigationDirections.toSecondaryUserTelvaTia()
        }

        /**
         * All four values are required. validDays is a Long and is forwarded without any range
         * check here.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(invitationId: String, primaryUserName: String, vehicleName: String, validDays: Long): NavDirections {
            return MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)
        }

        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections {
            return MainNavigationDirections.toEldaVoBiometrics(securedOperation)
        }

        /**
         * Only securedPinTrigger is required. For example, toEldaVoFragment(trigger) forwards
         * trigger, false, 0, an empty message and false twice, in that order, because the six
         * arguments are passed positionally.
         */
        @CheckResult
        fun toEldaVoFragment(securedPinTrigger: SecuredPinTrigger, isBiometricAuthFailure: Boolean = false, biometricAuthErrorCode: Int = 0, biometricAuthErrorMessage: String = "", isBiometricAuthCancelled: Boolean = false, isBiometricAuthSuccessButWrongPin: Boolean = false): NavDirections {
            return MainNavigationDirections.toEldaVoFragment(securedPinTrigger, isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)
        }

        @CheckResult
        fun toCyreTroActivationBottomSheet(): NavDirections {
            return MainNavigationDirections.toCyreTroActivationBottomSheet()
        }

        /**
         * close is forwarded as false unless the caller sets it to true.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections {
            return MainNavigationDirections.toSplash(close)
        }

        @CheckResult
        fun toUviFragment(): NavDirections {
            return MainNavigationDirections.toUviFragment()
        }

        @CheckResult
        fun toVehicleLostInternet(): NavDirections {
            return MainNavigationDirections.toVehicleLostInternet()
        }

        @CheckResult
        fun toVehicleOffline(): NavDirections {
            return MainNavigationDirections.toVehicleOffline()
        }

        /**
         * Only url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot
         * default to true, while allowStoreCookies and requiresLegals default to false. Callers
         * must pass a value explicitly to change any of them. The eight arguments go through
         * positionally, so their order here must match MainNavigationDirections.toWebView.
         */
        @CheckResult
        fun toWebView(url: String, lorveNiaLinkPass: String, title: String? = null, requiresIdKitSso: Boolean = true, jsInterfaceQualifier: String? = null, allowScreenShot: Boolean = true, allowStoreCookies: Boolean = false, requiresLegals: Boolean = false): NavDirections {
            // For example, toWebView(url, pass) forwards url, pass, null, true, null, true, false,
            // false.
            return MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)
        }
    }
}
