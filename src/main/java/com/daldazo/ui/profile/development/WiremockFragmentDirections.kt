/*
 * Exposes a screen's navigation actions as companion functions, each returning the NavDirections
 * value built by the function of the same name on MainNavigationDirections. No state is kept:
 * every call builds its result from its arguments alone, forwarded in the same order. Callers pass
 * the result to the navigation framework, and this code performs no navigation itself. Default
 * argument values declared here are the ones that take effect, because each wrapper always passes
 * every argument on explicitly.
 */
package com.daldazo.ui.profile.development

import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor blocks instantiation, so the members are reached only through the
 * companion, for example WiremockFragmentDirections.toLogout().
 */
class WiremockFragmentDirections private constructor() {
    companion object {
        /**
         * Each wrapper compiles only while MainNavigationDirections keeps a function with the same
         * name and a compatible parameter list, so renaming or removing a destination there breaks
         * this file.
         */
        fun toWiremock(): NavDirections = MainNavigationDirections.toWiremock()
        fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()
        fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()
        /**
         * When forceVertical is omitted, false is passed on explicitly, so a different default on
         * MainNavigationDirections.toAlertDialog would not apply.
         */
        fun toAlertDialog(title: String?, message: String, actions: AlertActions, forceVertical: Boolean = false): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)
        /**
         * Same as toAlertDialog with an extra parameter argument, which is forwarded as null when
         * omitted.
         */
        fun toAlertDialogWithParameter(title: String?, message: String, actions: AlertActions, forceVertical: Boolean = false, parameter: String? = null): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)
        fun toAppRatingDialog(ratingTrigger: String): NavDirections = MainNavigationDirections.toAppRatingDialog(ratingTrigger)
        fun toTelvaTiaDebug(): NavDirections = MainNavigationDirections.toTelvaTiaDebug()
        fun toTelvaTiaPending(): NavDirections = MainNavigationDirections.toTelvaTiaPending()
        fun toAutomaticGalsaTroInfo(): NavDirections = MainNavigationDirections.toAutomaticGalsaTroInfo()
        fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()
        fun toCatEvleTec(): NavDirections = MainNavigationDirections.toCatEvleTec()
        fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections = MainNavigationDirections.toChargingPoi(type)
        fun toCompleteTelvaTia(): NavDirections = MainNavigationDirections.toCompleteTelvaTia()
        fun toConsent(): NavDirections = MainNavigationDirections.toConsent()
        fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()
        fun toDestinationOverridden(): NavDirections = MainNavigationDirections.toDestinationOverridden()
        fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()
        fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()
        fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()
        fun toIntelligentPowerSaving(): NavDirections = MainNavigationDirections.toIntelligentPowerSaving()
        fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()
        fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()
        fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()
        fun toLogout(): NavDirections = MainNavigationDirections.toLogout()
        fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()
        fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()
        fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()
        /**
         * The SecuredOperation has no default, so callers must always supply one, as with
         * toEldaVoBiometrics below.
         */
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toPelsaRiaFragment(securedOperation)
        fun toOutsideTemperatureInfoModal(): NavDirections = MainNavigationDirections.toOutsideTemperatureInfoModal()
        fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()
        fun toRenamingOnboardingFragment(): NavDirections = MainNavigationDirections.toRenamingOnboardingFragment()
        fun toRetryTelvaTia(): NavDirections = MainNavigationDirections.toRetryTelvaTia()
        fun toScanCode(): NavDirections = MainNavigationDirections.toScanCode()
        /**
         * Both arguments are optional, so calling toSecondaryAndGuestUserModalFragment() with none
         * forwards null for pushType and for vin.
         */
        fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)
        fun toSecondaryUserTelvaTia(): NavDirections = MainNavigationDirections.toSecondaryUserTelvaTia()
        /**
         * All four arguments are required, and validDays is a Long, so an Int variable must be
         * converted with toLong() before the call.
         */
        fun toSecondaryUserInvitationResponse(invitationId:String, primaryUserName: String, vehicleName: String, validDays: Long): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toEldaVoBiometrics(securedOperation)
        /**
         * Arguments are forwarded by position, and four of them are Booleans, so reordering the
         * parameters here or on the target would swap flags without a compile error. Called with
         * only a trigger, it forwards false for each flag and 0 as the error code.
         */
        fun toEldaVoFragment(securedPinTrigger: SecuredPinTrigger, isBiometricAuthFailure: Boolean = false, biometricAuthErrorCode: Int = 0, biometricAuthErrorMessage: String = "", isBiometricAuthCancelled:Boolean = false, isBiometricAuthSuccessButWrongPin:Boolean = false): NavDirections = MainNavigationDirections.toEldaVoFragment(securedPinTrigger, isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)

        fun toCyreTroActivationBottomSheet(): NavDirections = MainNavigationDirections.toCyreTroActivationBottomSheet()
        /**
         * toSplash() with no argument forwards close = false.
         */
        fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)
        fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()
        fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()
        /**
         * url and lorveNiaLinkPass are required, and requiresIdKitSso defaults to true while
         * allowStoreCookies and requiresLegals default to false. So toWebView(u, p) forwards u, p,
         * null, true, null, false, false in that order.
         */
        fun toWebView(url: String, lorveNiaLinkPass: String, title: String? = null, requiresIdKitSso: Boolean = true, jsInterfaceQualifier: String? = null, allowStoreCookies: Boolean = false, requiresLegals: Boolean = false): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowStoreCookies, requiresLegals)
    }
}
