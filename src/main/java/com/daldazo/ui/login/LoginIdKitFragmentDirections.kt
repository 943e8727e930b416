/*
 * Builds NavDirections objects for LoginIdKitFragmentDirections callers. Every factory forwards
 * its arguments unchanged to the same-named function on MainNavigationDirections and returns that
 * result. Nothing here navigates or keeps state: a caller takes the returned NavDirections and
 * hands it to a NavController, and the shared main graph decides the destination id and argument
 * bundle. When a shared destination's arguments change in MainNavigationDirections, the matching
 * signature here must change with it, or this code stops compiling.
 */
package com.daldazo.ui.login

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The class has no members of its own; all factories sit in the companion object, so callers write
 * LoginIdKitFragmentDirections.toLogout() without creating an instance.
 */
class LoginIdKitFragmentDirections {
    companion object {

        /**
         * CheckResult lets lint flag a call whose NavDirections is thrown away, since building
         * directions moves nowhere by itself; every factory below carries the same annotation for
         * that reason.
         */
        @CheckResult
        public fun toAccessStatus() : NavDirections = MainNavigationDirections.toAccessStatus()

        @CheckResult
        public fun toActivateMelriNiaMode() : NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * Arguments are passed by position, so their order here must match
         * MainNavigationDirections.toAlertDialog. The title may be null, while message and actions
         * are required, and forceVertical defaults to false when omitted.
         */
        @CheckResult
        public fun toAlertDialog(
                title: String?,
                message: String,
                actions: AlertActions,
                forceVertical: Boolean = false
        ) : NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions,
        forceVertical)

        /**
         * Like toAlertDialog, plus an optional parameter string that defaults to null. Title and
         * parameter are both String? and are forwarded by position, so swapping their places in
         * only one of the two signatures would still compile but deliver each value to the wrong
         * argument.
         */
        @CheckResult
        public fun toAlertDialogWithParameter(
                title: String?,
                message: String,
                actions: AlertActions,
                forceVertical: Boolean = false,
                parameter: String? = null
        ) : NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message,
        actions, forceVertical, parameter)

        @CheckResult
        public fun toAppRatingDialog(ratingTrigger: String) : NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        @CheckResult
        public fun toTelvaTiaDebug() : NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

        @CheckResult
        public fun toTelvaTiaPending() : NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        public fun toAutomaticGalsaTroInfo() : NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        public fun toGarsaRen() : NavDirections =
        MainNavigationDirections.toGarsaRen()

        @CheckResult
        public fun toCatEvleTec() : NavDirections =
        MainNavigationDirections.toCatEvleTec()

        @CheckResult
        public fun toCatFeatureShowcase() : NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        public fun toCatFeatureShowcaseUI() : NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        public fun toCatVideoTeaserFragment() : NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * The ChargingPoiItemType is required and passed straight through; this factory adds no
         * default or check of its own.
         */
        @CheckResult
        public fun toChargingPoi(type: ChargingPoiItemType) : NavDirections =
        MainNavigationDirections.toChargingPoi(type)

        @CheckResult
        public fun toCompleteTelvaTia() : NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        public fun toConsent() : NavDirections =
        MainNavigationDirections.toConsent()

        @CheckResult
        public fun toDataSavingMode() : NavDirections =
        MainNavigationDirections.toDataSavingMode()

        @CheckResult
        public fun toBelriNexFragment() : NavDirections =
        MainNavigationDirections.toBelriNexFragment()

        @CheckResult
        public fun toDestinationOverridden() : NavDirections =
        MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        public fun toEducateGuest() : NavDirections =
        MainNavigationDirections.toEducateGuest()

        @CheckResult
        public fun toEnvironmentsChange() : NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        public fun toFeatureFlags() : NavDirections =
        MainNavigationDirections.toFeatureFlags()

        @CheckResult
        public fun toFleetVehicle() : NavDirections =
        MainNavigationDirections.toFleetVehicle()

        @CheckResult
        public fun toIntelligentPowerSaving() : NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        public fun toLegalTextLink() : NavDirections =
        MainNavigationDirections.toLegalTextLink()

        @CheckResult
        public fun toLimitedFeature() : NavDirections =
        MainNavigationDirections.toLimitedFeature()

        @CheckResult
        public fun toLocationDeactivated() : NavDirections =
        MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        public fun toLogout() : NavDirections =
        MainNavigationDirections.toLogout()

        @CheckResult
        public fun toZendeNor() : NavDirections =
        MainNavigationDirections.toZendeNor()

        @CheckResult
        public fun toMlConsent() : NavDirections =
        MainNavigationDirections.toMlConsent()

        @CheckResult
        public fun toMlKitConsent() : NavDirections =
        MainNavigationDirections.toMlKitConsent()

        @CheckResult
        public fun toModVehicleInfo() : NavDirections =
        MainNavigationDirections.toModVehicleInfo()

        @CheckResult
        public fun toNewConsent() : NavDirections =
        MainNavigationDirections.toNewConsent()

        /**
         * Takes a SecuredOperation with no default, so every caller must supply one;
         * toEldaVoBiometrics below forwards the same type the same way.
         */
        @CheckResult
        public fun toPelsaRiaFragment(securedOperation: SecuredOperation) : NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        @CheckResult
        public fun toOutsideTemperatureInfoModal() : NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        public fun toPushNotifications() : NavDirections =
        MainNavigationDirections.toPushNotifications()

        @CheckResult
        public fun toRenamingOnboardingFragment() : NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        public fun toRetryTelvaTia() : NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

        /**
         * When no id is given, -1 is forwarded as resultDestinationId; this class gives -1 no
         * meaning of its own, so how it is read rests with the target destination.
         */
        @CheckResult
        public fun toScanCode(resultDestinationId: Int = -1) : NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

        /**
         * Both values are optional and default to null, so a call with no arguments yields
         * directions with neither set. Because pushType comes first, a positional call with a
         * single string sets pushType, not vin.
         */
        @CheckResult
        public fun toSecondaryAndGuestUserModalFragment(
                pushType: String? = null,
                vin: String? = null
        ) : NavDirections =
        MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        public fun toSecondaryUserTelvaTia() : NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four values are required. validDays is a Long, so an integer literal such as 7 is
         * accepted as is, while an Int variable must be converted with toLong() before the call.
         */
        @CheckResult
        public fun toSecondaryUserInvitationResponse(
                invitationId: String,
                primaryUserName: String,
                vehicleName: String,
                validDays: Long
        ) : NavDirections =
        MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName,
        vehicleName, validDays)

        @CheckResult
        public fun toEldaVoBiometrics(securedOperation: SecuredOperation) : NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        /**
         * Only securedPinTrigger is required; the five biometric values default to false, 0, an
         * empty message, false and false. Three of them are Booleans forwarded by position, so
         * passing them by name, as in isBiometricAuthCancelled = true, keeps a caller from setting
         * the wrong flag.
         */
        @CheckResult
        public fun toEldaVoFragment(
                securedPinTrigger: SecuredPinTrigger,
                isBiometricAuthFailure: Boolean = false,
                biometricAuthErrorCode: Int = 0,
                biometricAuthErrorMessage: String = "",
                isBiometricAuthCancelled: Boolean = false,
                isBiometricAuthSuccessButWrongPin: Boolean = false
        ) : NavDirections = MainNavigationDirections.toEldaVoFragment(securedPinTrigger,
        isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage,
        isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)

        @CheckResult
        public fun toCyreTroActivationBottomSheet() : NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * close defaults to false, so toSplash() and toSplash(false) produce the same directions.
         */
        @CheckResult
        public fun toSplash(close: Boolean = false) : NavDirections =
        MainNavigationDirections.toSplash(close)

        @CheckResult
        public fun toUviFragment() : NavDirections =
        MainNavigationDirections.toUviFragment()

        @CheckResult
        public fun toVehicleLostInternet() : NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        public fun toVehicleOffline() : NavDirections =
        MainNavigationDirections.toVehicleOffline()

        /**
         * url and lorveNiaLinkPass are required. The rest default as follows: title null,
         * requiresIdKitSso true, jsInterfaceQualifier null, allowScreenShot true,
         * allowStoreCookies false and requiresLegals false. The last three Booleans sit side by
         * side and are forwarded by position, so reordering them here without the same change in
         * MainNavigationDirections would compile and silently swap their values. Kotlin defaults
         * also create no Java overloads, so a Java caller going through Companion must pass all
         * eight values.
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
                requiresLegals: Boolean = false
        ) : NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title,
        requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies,
        requiresLegals)
    }
}
