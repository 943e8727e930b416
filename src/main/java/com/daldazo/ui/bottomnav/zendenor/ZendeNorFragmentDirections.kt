/*
 * Gives the ZendeNor sheet typed entry points for the app's global navigation actions. Each
 * companion function passes its arguments, in the same order, to the MainNavigationDirections
 * function of the same name and returns that result unchanged. None of them holds state or checks
 * its input. Building a NavDirections does not navigate; the caller must hand it to navigation.
 * Default values are declared here and always passed on explicitly, so these defaults decide what
 * an omitted argument becomes, not the main graph's own defaults.
 */
package com.daldazo.ui.bottomnav.zendenor

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Only the companion is useful: the class has no fields, so an instance adds nothing to calling
 * ZendeNorFragmentDirections.toX() directly.
 */
public class ZendeNorFragmentDirections {
    /**
     * Every member here is a pure forwarder, so changing a destination's arguments means changing
     * both this function and the MainNavigationDirections call it wraps.
     */
    public companion object {
        /**
         * CheckResult makes lint flag a call whose returned NavDirections is thrown away, because
         * creating the directions alone never moves the user anywhere.
         */
        @CheckResult
        public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

        @CheckResult
        public fun toActivateMelriNiaMode(): NavDirections =
                MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * Only title may be null. forceVertical defaults to false here. For example,
         * toAlertDialog(null, msg, actions) forwards (null, msg, actions, false), even if the main
         * graph later uses a different default.
         */
        @CheckResult
        public fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
        ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

        /**
         * This is the same as toAlertDialog, with a trailing nullable parameter that defaults to
         * null. Both optional values are passed by position, so their order must match the main
         * call.
         */
        @CheckResult
        public fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null,
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions,
                forceVertical, parameter)

        /**
         * ratingTrigger is passed on as given, with no check for an empty or unknown value.
         */
        @CheckResult
        public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
                MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        /**
         * This and the other argument-free functions return the main graph's directions with
         * nothing added.
         */
        @CheckResult
        public fun toTelvaTiaDebug(): NavDirections =
                MainNavigationDirections.toTelvaTiaDebug()

        @CheckResult
        public fun toTelvaTiaPending(): NavDirections =
                MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        public fun toAutomaticGalsaTroInfo(): NavDirections =
                MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

        @CheckResult
        public fun toCatEvleTec(): NavDirections =
                MainNavigationDirections.toCatEvleTec()

        @CheckResult
        public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        public fun toCatFeatureShowcaseUI(): NavDirections =
                MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        public fun toCatVideoTeaserFragment(): NavDirections =
                MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * The poi item type is passed on as is, so the target screen receives exactly the caller's
         * enum value.
         */
        @CheckResult
        public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
                MainNavigationDirections.toChargingPoi(type)

        @CheckResult
        public fun toCompleteTelvaTia(): NavDirections =
                MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

        @CheckResult
        public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

        @CheckResult
        public fun toBelriNexFragment(): NavDirections =
                MainNavigationDirections.toBelriNexFragment()

        @CheckResult
        public fun toDestinationOverridden(): NavDirections =
                MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

        @CheckResult
        public fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

        @CheckResult
        public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

        @CheckResult
        public fun toIntelligentPowerSaving(): NavDirections =
                MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

        @CheckResult
        public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

        @CheckResult
        public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

        /**
         * This function points at the destination named after this sheet itself. Whatever happens
         * to the back stack on reuse is set by the main graph's action, not here.
         */
        @CheckResult
        public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

        @CheckResult
        public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

        @CheckResult
        public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

        @CheckResult
        public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

        @CheckResult
        public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

        /**
         * securedOperation is required and has no default, so every caller must decide which
         * operation the target screen handles.
         */
        @CheckResult
        public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
                MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        @CheckResult
        public fun toOutsideTemperatureInfoModal(): NavDirections =
                MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

        @CheckResult
        public fun toRenamingOnboardingFragment(): NavDirections =
                MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        public fun toRetryTelvaTia(): NavDirections =
                MainNavigationDirections.toRetryTelvaTia()

        /**
         * If no argument is given, -1 is sent as resultDestinationId. The value is forwarded
         * untouched, with no range check.
         */
        @CheckResult
        public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
                MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * pushType and vin are both nullable Strings and are passed by position, so swapping them
         * would still compile and silently send them in the wrong order.
         */
        @CheckResult
        public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
                NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType,
                vin)

        @CheckResult
        public fun toSecondaryUserTelvaTia(): NavDirections =
                MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * Three String parameters come before validDays and are forwarded by position. Keep the
         * order identical to the main call, because the compiler cannot catch a swap between them.
         */
        @CheckResult
        public fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long,
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
                primaryUserName, vehicleName, validDays)

        /**
         * The biometrics screen gets only the secured operation, the same type that
         * toPelsaRiaFragment takes.
         */
        @CheckResult
        public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
                MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Only securedPinTrigger is required. For example, toEldaVoFragment(trigger,
         * isBiometricAuthCancelled = true) forwards trigger, false, 0, the default message, true
         * and false, in that order. The Boolean flags are interleaved with the error code and
         * message and all go by position.
         */
        @CheckResult
        public fun toEldaVoFragment(
            securedPinTrigger: SecuredPinTrigger,
            isBiometricAuthFailure: Boolean = false,
            biometricAuthErrorCode: Int = 0,
            biometricAuthErrorMessage: String = "",
            isBiometricAuthCancelled: Boolean = false,
            isBiometricAuthSuccessButWrongPin: Boolean = false,
        ): NavDirections = MainNavigationDirections.toEldaVoFragment(securedPinTrigger,
                isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage,
                isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)

        @CheckResult
        public fun toCyreTroActivationBottomSheet(): NavDirections =
                MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * close defaults to false and is always sent explicitly.
         */
        @CheckResult
        public fun toSplash(close: Boolean = false): NavDirections =
                MainNavigationDirections.toSplash(close)

        @CheckResult
        public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        @CheckResult
        public fun toVehicleLostInternet(): NavDirections =
                MainNavigationDirections.toVehicleLostInternet()

        /**
         * This is the last argument-free forwarder before toWebView, whose own comment covers its
         * parameter defaults.
         */
        @CheckResult
        public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

        /**
         * Only url and lorveNiaLinkPass are required. The Boolean flags sit next to one another,
         * so they must stay in the same order as the main graph call. By default SSO is required,
         * screenshots are allowed, cookies are not stored and legals are not required.
         */
        @CheckResult
        public fun toWebView(
            url: String,
            lorveNiaLinkPass: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null,
            allowScreenShot: Boolean = true,
            allowStoreCookies: Boolean = false,
            requiresLegals: Boolean = false,
        ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title,
                requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies,
                requiresLegals)
    }
}
