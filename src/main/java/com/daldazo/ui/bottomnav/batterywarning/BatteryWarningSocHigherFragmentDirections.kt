/*
 * Gathers, as companion functions, the navigation directions offered from the battery warning
 * sheet. Almost every function forwards its arguments unchanged to the same-named function on
 * MainNavigationDirections. toBottomNav is the exception and builds ToBottomNavDirections itself.
 * Every function is marked @CheckResult, so lint flags a call whose returned NavDirections is
 * dropped; nothing navigates until that value is given to a navigation controller. Defaults
 * declared here serve only the callers of this class, because every forwarded call passes all of
 * its arguments explicitly and by position.
 */
package com.daldazo.ui.bottomnav.batterywarning

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.batterywarning.ToBottomNavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Has no instance state. Every entry point is in the companion object, so callers use the class
 * name directly.
 */
class BatteryWarningSocHigherFragmentDirections {
    companion object {
        /**
         * Parameterless entries like this one return the shared action from
         * MainNavigationDirections with nothing added or changed.
         */
        @CheckResult
        fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

        @CheckResult
        fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * title may be null but message may not. forceVertical falls back to false, so
         * toAlertDialog(null, msg, actions) forwards (null, msg, actions, false).
         */
        @CheckResult
        fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false
        ): NavDirections = MainNavigationDirections.toAlertDialog(
            title,
            message,
            actions,
            forceVertical
        )

        /**
         * Takes the same inputs as toAlertDialog, plus a parameter that defaults to null. Leaving
         * out both trailing arguments forwards (title, message, actions, false, null).
         */
        @CheckResult
        fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(
            title,
            message,
            actions,
            forceVertical,
            parameter
        )

        /**
         * ratingTrigger has no default, so every caller must supply one.
         */
        @CheckResult
        fun toAppRatingDialog(ratingTrigger: String): NavDirections =
            MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        @CheckResult
        fun toTelvaTiaDebug(): NavDirections = MainNavigationDirections.toTelvaTiaDebug()

        @CheckResult
        fun toTelvaTiaPending(): NavDirections = MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        fun toAutomaticGalsaTroInfo(): NavDirections = MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

        /**
         * Builds ToBottomNavDirections directly instead of going through MainNavigationDirections.
         * Every argument has a default, so toBottomNav() alone forwards (null, null, null, false,
         * null, null), and toBottomNav(vin = "V1") changes only the second position.
         */
        @CheckResult
        fun toBottomNav(
            initialTab: BottomNavTab? = null,
            vin: String? = null,
            pushType: String? = null,
            widgetClicked: Boolean = false,
            failedRequestId: String? = null,
            salesforceUrl: String? = null
        ): NavDirections = ToBottomNavDirections(
            initialTab,
            vin,
            pushType,
            widgetClicked,
            failedRequestId,
            salesforceUrl
        )

        @CheckResult
        fun toCatEvleTec(): NavDirections = MainNavigationDirections.toCatEvleTec()

        @CheckResult
        fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        fun toCatFeatureShowcaseUI(): NavDirections = MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        fun toCatVideoTeaserFragment(): NavDirections = MainNavigationDirections.toCatVideoTeaserFragment()

        /**
         * type is required and non-null, and it is forwarded unchanged.
         */
        @CheckResult
        fun toChargingPoi(type: ChargingPoiItemType): NavDirections = MainNavigationDirections.toChargingPoi(
            type
        )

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
         * Requires a non-null SecuredOperation and has no default.
         */
        @CheckResult
        fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toPelsaRiaFragment(
                securedOperation
            )

        @CheckResult
        fun toOutsideTemperatureInfoModal(): NavDirections = MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

        @CheckResult
        fun toRenamingOnboardingFragment(): NavDirections = MainNavigationDirections.toRenamingOnboardingFragment()

        @CheckResult
        fun toRetryTelvaTia(): NavDirections = MainNavigationDirections.toRetryTelvaTia()

        /**
         * With no argument this forwards -1 as resultDestinationId. Any other Int passes through
         * unchanged.
         */
        @CheckResult
        fun toScanCode(resultDestinationId: Int = -1): NavDirections =
            MainNavigationDirections.toScanCode(
                resultDestinationId
            )

        /**
         * Both values are optional and default to null, so a caller may supply neither, one or
         * both, preferably by name.
         */
        @CheckResult
        fun toSecondaryAndGuestUserModalFragment(
            pushType: String? = null,
            vin: String? = null
        ): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(
            pushType,
            vin
        )

        @CheckResult
        fun toSecondaryUserTelvaTia(): NavDirections = MainNavigationDirections.toSecondaryUserTelvaTia()

        /**
         * All four are required. Three of them are Strings passed by position, so swapping
         * primaryUserName and vehicleName still compiles; named arguments guard against that.
         */
        @CheckResult
        fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(
            invitationId,
            primaryUserName,
            vehicleName,
            validDays
        )

        /**
         * Takes a SecuredOperation, unlike toEldaVoFragment, which takes a SecuredPinTrigger.
         */
        @CheckResult
        fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
            MainNavigationDirections.toEldaVoBiometrics(
                securedOperation
            )

        /**
         * Only securedPinTrigger is required. The biometric outcome fields default to false, 0 and
         * an empty message, so a caller reporting a failure, a cancellation or a wrong PIN must
         * pass those fields by name.
         */
        @CheckResult
        fun toEldaVoFragment(
            securedPinTrigger: SecuredPinTrigger,
            isBiometricAuthFailure: Boolean = false,
            biometricAuthErrorCode: Int = 0,
            biometricAuthErrorMessage: String = "",
            isBiometricAuthCancelled: Boolean = false,
            isBiometricAuthSuccessButWrongPin: Boolean = false
        ): NavDirections = MainNavigationDirections.toEldaVoFragment(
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
         * close defaults to false, so toSplash() forwards false.
         */
        @CheckResult
        fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

        @CheckResult
        fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        /**
         * Like the other parameterless entries, this returns the shared action as
         * MainNavigationDirections builds it.
         */
        @CheckResult
        fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

        /**
         * url and lorveNiaLinkPass are required. Defaults differ per flag: requiresIdKitSso and
         * allowScreenShot are true, allowStoreCookies and requiresLegals are false, so callers
         * wanting the opposite must pass them explicitly. The order must keep matching the shared
         * action.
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
            requiresLegals
        )
    }
}
