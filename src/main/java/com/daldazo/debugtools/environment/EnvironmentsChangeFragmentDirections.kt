/*
 * Gives the environment screen a set of navigation actions that lead to app-wide destinations.
 * Each function in the companion object forwards its arguments, in the same order, to the
 * same-named function of MainNavigationDirections and returns that NavDirections unchanged. A
 * NavDirections value only describes a route, so @CheckResult lets lint warn when a caller builds
 * one and drops it. Default values declared here fill in omitted arguments before forwarding, so
 * they apply whatever defaults the shared functions declare.
 */
package com.daldazo.debugtools.environment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Holds no state; only the companion object carries the actions.
 */
class EnvironmentsChangeFragmentDirections {
    /**
     * Companion members are called on the class name, as in
     * EnvironmentsChangeFragmentDirections.toLogout(), with no instance needed.
     */
    companion object {
        @CheckResult
        fun toAccessStatus(): NavDirections =
            MainNavigationDirections.toAccessStatus()

        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections =
            MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * title may be null but message may not; forceVertical is false when omitted, and all four
         * values keep their positions when forwarded.
         */
        @CheckResult
        fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false
        ): NavDirections =
            MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

        /**
         * Same as toAlertDialog plus an optional parameter that defaults to null; title and
         * parameter are both String?, so swapping their positions would still compile and silently
         * mix them up.
         */
        @CheckResult
        fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null
        ): NavDirections =
            MainNavigationDirections.toAlertDialogWithParameter(
                title,
                message,
                actions,
                forceVertical,
                parameter
            )

        /**
         * ratingTrigger is required and non-null, and it is passed through with no validation
         * here.
         */
        @CheckResult
        fun toAppRatingDialog(ratingTrigger: String): NavDirections =
            MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        /**
         * The TelvaTia actions (debug, pending, complete, retry, secondary user) are separate
         * no-argument routes; choosing between them is left to the caller.
         */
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
         * The ChargingPoiItemType value is forwarded as given; nothing here branches on it.
         */
        @CheckResult
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
            MainNavigationDirections.toChargingPoi(type)

        @CheckResult
        fun toCompleteTelvaTia(): NavDirections =
            MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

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
        fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

        @CheckResult
        fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

        @CheckResult
        fun toIntelligentPowerSaving(): NavDirections =
            MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        fun toLegalTextLink(): NavDirections =
            MainNavigationDirections.toLegalTextLink()

        @CheckResult
        fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

        @CheckResult
        fun toLocationDeactivated(): NavDirections =
            MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

        @CheckResult
        fun toZendeNor(): NavDirections =
            MainNavigationDirections.toZendeNor()

        @CheckResult
        fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

        @CheckResult
        fun toMlKitConsent(): NavDirections =
            MainNavigationDirections.toMlKitConsent()

        @CheckResult
        fun toModVehicleInfo(): NavDirections =
            MainNavigationDirections.toModVehicleInfo()

        @CheckResult
        fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

        /**
         * toPelsaRiaFragment and toEldaVoBiometrics both take a SecuredOperation and forward it
         * unchanged; neither inspects it.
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
         * When omitted, resultDestinationId is -1, and that value is forwarded like any other Int:
         * toScanCode() forwards -1, while toScanCode(5) forwards 5.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections =
            MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * Both arguments are optional String? values that default to null; because they share a
         * type, named arguments at call sites keep vin from landing in pushType.
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null): NavDirections =
            MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections =
            MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four arguments are required. The three Strings are forwarded by position, so
         * invitationId, primaryUserName and vehicleName must stay in this order to match the
         * shared function; validDays is a Long passed on without range checks.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long
        ): NavDirections =
            MainNavigationDirections.toSecondaryUserInvitationResponse(
                invitationId,
                primaryUserName,
                vehicleName,
                validDays
            )

        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Only securedPinTrigger is required: the four Booleans default to false, the error code
         * defaults to 0 and the message has a default too. All six values are forwarded by
         * position, so reordering the Boolean parameters here would swap flags without a compile
         * error. For example, toEldaVoFragment(trigger, isBiometricAuthCancelled = true) forwards
         * false, 0, the default message, true and false after the trigger.
         */
        @CheckResult
        fun toEldaVoFragment(
            securedPinTrigger: SecuredPinTrigger,
            isBiometricAuthFailure: Boolean = false,
            biometricAuthErrorCode: Int = 0,
            biometricAuthErrorMessage: String = "",
            isBiometricAuthCancelled: Boolean = false,
            isBiometricAuthSuccessButWrongPin: Boolean = false
        ): NavDirections =
            MainNavigationDirections.toEldaVoFragment(
                securedPinTrigger,
                isBiometricAuthFailure,
                biometricAuthErrorCode,
                biometricAuthErrorMessage,
                isBiometricAuthCancelled,
                isBiometricAuthSuccessButWrongPin
            )

        @CheckResult
        fun toCyreTroActivationBottomSheet(): NavDirections =
            MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * close defaults to false, so toSplash() and toSplash(false) build the same directions.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections =
            MainNavigationDirections.toSplash(close)

        @CheckResult
        fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        /**
         * toVehicleLostInternet and toVehicleOffline are distinct routes with no arguments; which
         * one applies is decided by the caller, not here.
         */
        @CheckResult
        fun toVehicleLostInternet(): NavDirections =
            MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        fun toVehicleOffline(): NavDirections =
            MainNavigationDirections.toVehicleOffline()

        /**
         * Only url and lorveNiaLinkPass are required. By default SSO is required, screenshots are
         * allowed, cookies are not stored and legals are not required. The five Booleans are
         * forwarded by position, so their order must match MainNavigationDirections.toWebView.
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
        ): NavDirections =
            MainNavigationDirections.toWebView(
                url,
                lorveNiaLinkPass,
                title,
                requiresIdKitSso,
                jsInterfaceQualifier,
                allowScreenShot,
                allowStoreCookies,
                requiresLegals
            )
    }
}
