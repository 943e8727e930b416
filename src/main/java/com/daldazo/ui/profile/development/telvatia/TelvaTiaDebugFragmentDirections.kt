/*
 * Builds the NavDirections values that the TelvaTia debug screen can navigate with, by passing
 * each call and its arguments unchanged to the function of the same name in
 * MainNavigationDirections. The caller gets the returned value and has to hand it to navigation
 * itself. The default argument values declared here are the ones that apply when a caller leaves
 * an argument out, because every wrapper passes all of its parameters on explicitly. Nothing is
 * stored, so the functions can be called in any order.
 */
package com.daldazo.ui.profile.development.telvatia

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

class TelvaTiaDebugFragmentDirections {
    /**
     * The functions live in the companion, so callers write
     * TelvaTiaDebugFragmentDirections.toX() without an instance. The class holds no
     * state.
     */
    companion object {
        @CheckResult
        fun toAccessStatus(): NavDirections =
            MainNavigationDirections.toAccessStatus()

        /**
         * Argument-free wrappers like this one only delegate. If the target function gains a
         * required parameter, this wrapper stops compiling until it is changed to match.
         */
        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections =
            MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * Only title is nullable; message and actions must be given. When forceVertical is left
         * out, false is passed to the target.
         */
        @CheckResult
        fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false
        ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

        /**
         * Differs from toAlertDialog only by the trailing nullable parameter. For example,
         * toAlertDialogWithParameter("T", "M", actions) forwards forceVertical = false and
         * parameter = null.
         */
        @CheckResult
        fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)

        /**
         * ratingTrigger is passed on as given, with no check here for an empty or unexpected
         * value.
         */
        @CheckResult
        fun toAppRatingDialog(ratingTrigger: String): NavDirections =
            MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        @CheckResult
        fun toTelvaTiaDebug(): NavDirections =
            MainNavigationDirections.toTelvaTiaDebug()

        @CheckResult
        fun toTelvaTiaPending(): NavDirections =
            MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        fun toAutomaticGalsaTroInfo(): NavDirections =
            MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        fun toGarsaRen(): NavDirections =
            MainNavigationDirections.toGarsaRen()

        @CheckResult
        fun toCatEvleTec(): NavDirections =
            MainNavigationDirections.toCatEvleTec()

        @CheckResult
        fun toCatFeatureShowcase(): NavDirections =
            MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        fun toCatFeatureShowcaseUI(): NavDirections =
            MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        fun toCatVideoTeaserFragment(): NavDirections =
            MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * The chosen ChargingPoiItemType is forwarded unchanged; this wrapper does not pick
         * between types.
         */
        @CheckResult
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
            MainNavigationDirections.toChargingPoi(type)

        @CheckResult
        fun toCompleteTelvaTia(): NavDirections =
            MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        fun toConsent(): NavDirections =
            MainNavigationDirections.toConsent()

        @CheckResult
        fun toDataSavingMode(): NavDirections =
            MainNavigationDirections.toDataSavingMode()

        @CheckResult
        fun toBelriNexFragment(): NavDirections =
            MainNavigationDirections.toBelriNexFragment()

        @CheckResult
        fun toDestinationOverridden(): NavDirections =
            MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        fun toEducateGuest(): NavDirections =
            MainNavigationDirections.toEducateGuest()

        @CheckResult
        fun toEnvironmentsChange(): NavDirections =
            MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        fun toFeatureFlags(): NavDirections =
            MainNavigationDirections.toFeatureFlags()

        @CheckResult
        fun toFleetVehicle(): NavDirections =
            MainNavigationDirections.toFleetVehicle()

        @CheckResult
        fun toIntelligentPowerSaving(): NavDirections =
            MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        fun toLegalTextLink(): NavDirections =
            MainNavigationDirections.toLegalTextLink()

        @CheckResult
        fun toLimitedFeature(): NavDirections =
            MainNavigationDirections.toLimitedFeature()

        @CheckResult
        fun toLocationDeactivated(): NavDirections =
            MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        fun toLogout(): NavDirections =
            MainNavigationDirections.toLogout()

        @CheckResult
        fun toZendeNor(): NavDirections =
            MainNavigationDirections.toZendeNor()

        @CheckResult
        fun toMlConsent(): NavDirections =
            MainNavigationDirections.toMlConsent()

        @CheckResult
        fun toMlKitConsent(): NavDirections =
            MainNavigationDirections.toMlKitConsent()

        @CheckResult
        fun toModVehicleInfo(): NavDirections =
            MainNavigationDirections.toModVehicleInfo()

        @CheckResult
        fun toNewConsent(): NavDirections =
            MainNavigationDirections.toNewConsent()

        /**
         * The SecuredOperation is forwarded as is; the same type is also taken by
         * toEldaVoBiometrics further down.
         */
        @CheckResult
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        @CheckResult
        fun toOutsideTemperatureInfoModal(): NavDirections =
            MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        fun toPushNotifications(): NavDirections =
            MainNavigationDirections.toPushNotifications()

        @CheckResult
        fun toRenamingOnboardingFragment(): NavDirections =
            MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        fun toRetryTelvaTia(): NavDirections =
            MainNavigationDirections.toRetryTelvaTia()

        /**
         * When a caller omits resultDestinationId, the default declared here is forwarded
         * unchanged. This wrapper gives that value no meaning of its own.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections =
            MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * Both arguments default to null, so toSecondaryAndGuestUserModalFragment() forwards
         * (null, null). They are passed by position in the order pushType, vin, so that order has
         * to match the target.
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(
            pushType: String? = null,
            vin: String? = null
        ): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections =
            MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four arguments are required, and validDays is passed with no range check here.
         * Because primaryUserName and vehicleName are both Strings, mixing up their order at this
         * call would still compile.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)

        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Every parameter after securedPinTrigger has a default. For example,
         * toEldaVoFragment(trigger, isBiometricAuthFailure = true) forwards the declared defaults
         * for the other four. The two trailing Booleans are adjacent and passed by position, so
         * swapping them would go unnoticed by the compiler.
         */
        @CheckResult
        fun toEldaVoFragment(securedPinTrigger: SecuredPinTrigger, isBiometricAuthFailure: Boolean = false, biometricAuthErrorCode: Int = 0, biometricAuthErrorMessage: String = "", isBiometricAuthCancelled: Boolean = false, isBiometricAuthSuccessButWrongPin: Boolean = false): NavDirections =
            MainNavigationDirections.toEldaVoFragment(securedPinTrigger, isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)

        @CheckResult
        fun toCyreTroActivationBottomSheet(): NavDirections =
            MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * close defaults to false, so toSplash() and toSplash(false) give the same directions.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections =
            MainNavigationDirections.toSplash(close)

        @CheckResult
        fun toUviFragment(): NavDirections =
            MainNavigationDirections.toUviFragment()

        /**
         * Like its neighbours, this takes no arguments and returns whatever the target builds.
         */
        @CheckResult
        fun toVehicleLostInternet(): NavDirections =
            MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        fun toVehicleOffline(): NavDirections =
            MainNavigationDirections.toVehicleOffline()

        /**
         * url and lorveNiaLinkPass are required; the other six arguments have defaults.
         * requiresIdKitSso and allowScreenShot default to true, allowStoreCookies and
         * requiresLegals default to false, and the two nullable Strings default to null. All eight
         * are forwarded by position, and the three trailing Booleans sit side by side, so changing
         * their order in either signature still compiles but passes the values to the wrong
         * parameters.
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
            requiresLegals: Boolean = false
        ): NavDirections = MainNavigationDirections.toWebView(
            url, lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals
        )
    }
}
