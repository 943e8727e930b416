/*
 * Gives the logout destination a set of navigation factories that all delegate to the shared
 * MainNavigationDirections graph. Each method only builds and returns a NavDirections and
 * navigates nowhere by itself, so the result has to be passed to a NavController to take effect.
 * Arguments are forwarded unchanged and by position. When a caller leaves an argument out, the
 * default declared here is sent explicitly, whatever default the delegated side declares. Every
 * method is marked @CheckResult, so lint flags a call whose returned directions are discarded.
 */
package com.daldazo.ui.logout

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Has no instance members: the factories sit in the companion object, so they are called on the
 * class name without creating an instance.
 */
class LogoutFragmentDirections {
    companion object {
        /**
         * Parameterless factories such as this one pass nothing through, so the destination and
         * its arguments come from the shared graph alone.
         */
        @CheckResult
        fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections =
            MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * title may be null while message and actions are required; forceVertical defaults to
         * false, so toAlertDialog(null, m, a) sends null, m, a and false.
         */
        @CheckResult
        fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false
        ): NavDirections = MainNavigationDirections.toAlertDialog(
            title, message, actions, forceVertical
        )

        /**
         * Same as toAlertDialog plus one nullable parameter forwarded last; leaving it out sends
         * null rather than any text.
         */
        @CheckResult
        fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(
            title, message, actions, forceVertical, parameter
        )

        /**
         * Has no default, so every caller must supply ratingTrigger.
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
        fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

        @CheckResult
        fun toCatEvleTec(): NavDirections =
            MainNavigationDirections.toCatEvleTec()

        @CheckResult
        fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        fun toCatFeatureShowcaseUI(): NavDirections =
            MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        fun toCatVideoTeaserFragment(): NavDirections =
            MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * type is forwarded unchanged; any ChargingPoiItemType value is accepted without a check
         * here.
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
        fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

        @CheckResult
        fun toBelriNexFragment(): NavDirections =
            MainNavigationDirections.toBelriNexFragment()

        @CheckResult
        fun toDestinationOverridden(): NavDirections =
            MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

        @CheckResult
        fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

        @CheckResult
        fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

        @CheckResult
        fun toIntelligentPowerSaving(): NavDirections =
            MainNavigationDirections.toIntelligentPowerSaving()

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
         * Takes only a SecuredOperation and forwards it unchanged, as toEldaVoBiometrics does
         * below.
         */
        @CheckResult
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        @CheckResult
        fun toOutsideTemperatureInfoModal(): NavDirections =
            MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

        @CheckResult
        fun toRenamingOnboardingFragment(): NavDirections =
            MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        fun toRetryTelvaTia(): NavDirections =
            MainNavigationDirections.toRetryTelvaTia()

        /**
         * resultDestinationId defaults to -1 and is forwarded as it is: toScanCode() passes -1
         * while toScanCode(42) passes 42. Nothing here checks it against real destination ids.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections =
            MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * Both values may be left out; for example toSecondaryAndGuestUserModalFragment(vin = v)
         * sends a null pushType with the given vin. Both are adjacent String? parameters, so a
         * positional call can swap them without a compile error.
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null): NavDirections =
            MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections =
            MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four values are required. validDays is a Long, so an integer literal is accepted
         * directly, but an Int variable needs an explicit conversion.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(
            invitationId, primaryUserName, vehicleName, validDays
        )

        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Only securedPinTrigger is required; the five biometric fields default to false, 0, an
         * empty message, false and false. For example, a call with isBiometricAuthFailure = true
         * and biometricAuthErrorCode = 7 still sends an empty message unless one is given. The
         * values are forwarded by position, so their order must match
         * MainNavigationDirections.toEldaVoFragment.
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
         * close defaults to false and is the only value forwarded.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections =
            MainNavigationDirections.toSplash(close)

        @CheckResult
        fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        @CheckResult
        fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

        /**
         * url and lorveNiaLinkPass are required. With the defaults, SSO is required, screenshots
         * are allowed, cookies are not stored and legals are not required. Five of these are
         * Booleans forwarded by position, so their order here must stay in step with
         * MainNavigationDirections.toWebView.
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
            url,
            lorveNiaLinkPass,
            title,
            requiresIdKitSso,
            jsInterfaceQualifier,
            allowScreenShot,
            allowStoreCookies,
            requiresLegals,
        )
    }
}
