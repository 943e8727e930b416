/*
 * Gives the showcase screen a set of factory functions, each of which builds a NavDirections value
 * by forwarding its arguments, in the same order, to the function of the same name on
 * MainNavigationDirections. Nothing is stored between calls and no call depends on another, so the
 * functions can be used in any order. Building a NavDirections only describes a destination and
 * its arguments. Navigation happens only when the caller hands the result to navigation code,
 * which is why every function is marked to have its result checked.
 */
package com.daldazo.cat.showcase

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor leaves the companion object as the only way in, so callers write
 * CatShowcaseFragmentDirections.toX() and never create an instance.
 */
class CatShowcaseFragmentDirections private constructor() {
    /**
     * None of these members adds logic of its own. The defaults declared here are what reach
     * MainNavigationDirections when the caller omits an argument, so changing a default here
     * changes what the showcase passes without touching the shared functions.
     */
    companion object {
        /**
         * CheckResult makes lint flag any call whose returned directions are dropped, since
         * discarding the value means no navigation takes place.
         */
        @CheckResult
        fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * The title may be null while the message is required. forceVertical defaults to false and
         * is forwarded together with title, message and actions in a single call.
         */
        @CheckResult
        fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
        ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

        /**
         * Same shape as toAlertDialog, plus an optional parameter that defaults to null. Both
         * defaults apply only when the caller leaves them out: toAlertDialogWithParameter(null,
         * "m", actions) forwards false and null.
         */
        @CheckResult
        fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null,
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)

        /**
         * ratingTrigger is required and forwarded unchanged as the only argument.
         */
        @CheckResult
        fun toAppRatingDialog(ratingTrigger: String): NavDirections = MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        @CheckResult
        fun toTelvaTiaDebug(): NavDirections = MainNavigationDirections.toTelvaTiaDebug()

        @CheckResult
        fun toTelvaTiaPending(): NavDirections = MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        fun toAutomaticGalsaTroInfo(): NavDirections = MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

        @CheckResult
        fun toCatEvleTec(): NavDirections = MainNavigationDirections.toCatEvleTec()

        @CheckResult
        fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        fun toCatFeatureShowcaseUI(): NavDirections = MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        fun toCatVideoTeaserFragment(): NavDirections = MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * The ChargingPoiItemType chosen by the caller is the only argument and is forwarded as
         * is.
         */
        @CheckResult
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections = MainNavigationDirections.toChargingPoi(type)

        @CheckResult
        fun toCompleteTelvaTia(): NavDirections = MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

        @CheckResult
        fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

        @CheckResult
        fun toBelriNexFragment(): NavDirections = MainNavigationDirections.toBelriNexFragment()

        @CheckResult
        fun toDestinationOverridden(): NavDirections = MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

        @CheckResult
        fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

        @CheckResult
        fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

        @CheckResult
        fun toIntelligentPowerSaving(): NavDirections = MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

        @CheckResult
        fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

        @CheckResult
        fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

        @CheckResult
        fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

        @CheckResult
        fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

        @CheckResult
        fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

        @CheckResult
        fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

        @CheckResult
        fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

        /**
         * Forwards the caller's SecuredOperation unchanged; toEldaVoBiometrics below takes and
         * forwards the same type.
         */
        @CheckResult
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        @CheckResult
        fun toOutsideTemperatureInfoModal(): NavDirections = MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

        @CheckResult
        fun toRenamingOnboardingFragment(): NavDirections = MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        fun toRetryTelvaTia(): NavDirections = MainNavigationDirections.toRetryTelvaTia()

        /**
         * resultDestinationId defaults to -1 and is forwarded unchanged, so callers that omit it
         * pass that value on.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections = MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * Both arguments are nullable and default to null, so
         * toSecondaryAndGuestUserModalFragment() forwards (null, null).
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections = MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four arguments are required and forwarded in this order. validDays is a Long, so an
         * Int variable must be converted with toLong() before it is passed.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long,
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)

        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Only securedPinTrigger is required. The five biometric arguments default to false, 0, an
         * empty message, false and false. They are forwarded positionally, so their order here
         * must match the parameter order of MainNavigationDirections.toEldaVoFragment.
         */
        @CheckResult
        fun toEldaVoFragment(
            securedPinTrigger: SecuredPinTrigger,
            isBiometricAuthFailure: Boolean = false,
            biometricAuthErrorCode: Int = 0,
            biometricAuthErrorMessage: String = "",
            isBiometricAuthCancelled: Boolean = false,
            isBiometricAuthSuccessButWrongPin: Boolean = false,
        ): NavDirections = MainNavigationDirections.toEldaVoFragment(
            securedPinTrigger,
            isBiometricAuthFailure,
            biometricAuthErrorCode,
            biometricAuthErrorMessage,
            isBiometricAuthCancelled,
            isBiometricAuthSuccessButWrongPin
        )

        @CheckResult
        fun toCyreTroActivationBottomSheet(): NavDirections = MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * close defaults to false, so toSplash() and toSplash(false) forward the same value.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

        @CheckResult
        fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        @CheckResult
        fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

        /**
         * url and lorveNiaLinkPass are required, and the six optional arguments are forwarded
         * positionally in declaration order. Neighbouring Booleans share a type, so a reordering
         * that does not match the delegate compiles but lands values in the wrong slot. For
         * example, swapping allowScreenShot and allowStoreCookies in the call would pass the
         * default true as the cookie flag and false as the screenshot flag.
         */
        @CheckResult
        fun toWebView(
            url: String,
            lorveNiaLinkPass: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null,
            allowScreenShot: Boolean = true,
            allowStoreCookies: Boolean = false,
            requiresLegals: Boolean = false,
        ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)
    }
}
