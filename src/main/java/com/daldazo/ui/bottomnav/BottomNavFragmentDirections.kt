/*
 * Builds the NavDirections objects that BottomNavFragment passes to NavController.navigate, with
 * one factory per action. Each factory works in one of three ways: it wraps a bare R.id action in
 * ActionOnlyNavDirections, builds an app.bottomnav directions class that carries arguments, or
 * forwards its arguments unchanged to the matching MainNavigationDirections factory. No state is
 * kept, so factories can be called in any order. Creating the object does not navigate; the caller
 * must pass it on.
 */
package com.daldazo.ui.bottomnav

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

import app.bottomnav.BatteryWarningSocHigherDirections
import app.bottomnav.ToBottomNavDirections
import app.bottomnav.ToScanCodeDirections

/**
 * Arguments for NavController.navigate from BottomNavFragment.
 */
class BottomNavFragmentDirections private constructor() {

    /**
     * The constructor is private, so these companion factories are the only entry point; callers
     * write BottomNavFragmentDirections.toLogin() and never hold an instance.
     */
    companion object {

        /**
         * Every parameter has a default, so toBottomNav() with no arguments yields
         * ToBottomNavDirections with every nullable value null and widgetClicked false. Arguments
         * go into the constructor by position, so its parameter order must match this list.
         */
        @CheckResult
        public fun toBottomNav(
            initialTab: BottomNavTab? = null,
            vin: String? = null,
            pushType: String? = null,
            widgetClicked: Boolean = false,
            failedRequestId: String? = null,
            salesforceUrl: String? = null
        ): NavDirections = ToBottomNavDirections(initialTab, vin, pushType, widgetClicked, failedRequestId, salesforceUrl)

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments, so the destination
         * behind R.id.to_batteryWarningSocLower gets nothing from here.
         */
        @CheckResult
        public fun toBatteryWarningSocLower(): NavDirections =

            ActionOnlyNavDirections(R.id.to_batteryWarningSocLower)

        /**
         * pushType may be null and is stored as given; this is the only battery warning factory
         * here that carries an argument.
         */
        @CheckResult
        public fun toBatteryWarningSocHigher(pushType: String? = null): NavDirections = BatteryWarningSocHigherDirections(pushType)


        /**
         * resultDestinationId defaults to -1 when omitted and reaches ToScanCodeDirections
         * unchanged, with no range check here.
         */
        @CheckResult
        public fun toScanCode(resultDestinationId: Int = -1): NavDirections = ToScanCodeDirections(resultDestinationId)


        /**
         * The action id comes from the common navgraph R class, so renaming or removing it breaks
         * compilation rather than failing at runtime.
         */
        @CheckResult
        public fun toVinInput(): NavDirections =

            ActionOnlyNavDirections(R.id.to_vinInput)

        @CheckResult
        public fun toLogin(): NavDirections =

            ActionOnlyNavDirections(R.id.to_login)


        /**
         * From here most factories only delegate, so their destination and argument handling are
         * decided in MainNavigationDirections, not in this class.
         */
        @CheckResult
        public fun toCompleteTelvaTia(): NavDirections = MainNavigationDirections.toCompleteTelvaTia()

        @CheckResult
        public fun toTelvaTiaPending(): NavDirections = MainNavigationDirections.toTelvaTiaPending()

        @CheckResult
        public fun toRetryTelvaTia(): NavDirections = MainNavigationDirections.toRetryTelvaTia()

        @CheckResult
        public fun toTelvaTiaDebug(): NavDirections = MainNavigationDirections.toTelvaTiaDebug()



        @CheckResult
        public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

        /**
         * title may be null, but message and actions are required; forceVertical defaults to
         * false, and all four are forwarded by position.
         */
        @CheckResult
        public fun toAlertDialog(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false
        ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

        /**
         * Because forceVertical and parameter both have defaults, a caller that wants only
         * parameter must name it, as in parameter = value.
         */
        @CheckResult
        public fun toAlertDialogWithParameter(
            title: String?,
            message: String,
            actions: AlertActions,
            forceVertical: Boolean = false,
            parameter: String? = null
        ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)

        @CheckResult
        public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

        @CheckResult
        public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

        @CheckResult
        public fun toDestinationOverridden(): NavDirections = MainNavigationDirections.toDestinationOverridden()

        @CheckResult
        public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

        @CheckResult
        public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

        @CheckResult
        public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

        @CheckResult
        public fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

        @CheckResult
        public fun toCatEvleTec(): NavDirections = MainNavigationDirections.toCatEvleTec()

        @CheckResult
        public fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

        @CheckResult
        public fun toAutomaticGalsaTroInfo(): NavDirections = MainNavigationDirections.toAutomaticGalsaTroInfo()

        @CheckResult
        public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

        @CheckResult
        public fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()

        /**
         * securedOperation has no default and is non-null, so the call site must choose the
         * operation before navigating.
         */
        @CheckResult
        public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toPelsaRiaFragment(securedOperation)

        /**
         * Only url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot default
         * to true, allowStoreCookies and requiresLegals default to false, and title and
         * jsInterfaceQualifier default to null. All eight are forwarded by position, and four are
         * Booleans, so reordering parameters here or in MainNavigationDirections.toWebView would
         * swap flags without a compile error.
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
        ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)

        @CheckResult
        public fun toSecondaryUserTelvaTia(): NavDirections = MainNavigationDirections.toSecondaryUserTelvaTia()

        @CheckResult
        public fun toAppRatingDialog(ratingTrigger: String): NavDirections = MainNavigationDirections.toAppRatingDialog(ratingTrigger)

        @CheckResult
        public fun toBelriNexFragment(): NavDirections = MainNavigationDirections.toBelriNexFragment()

        /**
         * toLegalTextUpdates and toMlKitConsent use local action ids, while toMlConsent delegates,
         * so the two consent factories are built in different places and changing one does not
         * affect the other.
         */
        @CheckResult
        public fun toLegalTextUpdates(): NavDirections = ActionOnlyNavDirections(R.id.to_legalTextUpdates)

        @CheckResult
        public fun toMlKitConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_mlKitConsent)

        @CheckResult
        public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

        @CheckResult
        public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

        @CheckResult
        public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

        @CheckResult
        public fun toCatFeatureShowcaseUI(): NavDirections = MainNavigationDirections.toCatFeatureShowcaseUI()

        @CheckResult
        public fun toCatVideoTeaserFragment(): NavDirections = MainNavigationDirections.toCatVideoTeaserFragment()

        @CheckResult
        public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

        @CheckResult
        public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

        @CheckResult
        public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

        @CheckResult
        public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

        @CheckResult
        public fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

        @CheckResult
        public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

        @CheckResult
        public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

        @CheckResult
        public fun toIntelligentPowerSaving(): NavDirections = MainNavigationDirections.toIntelligentPowerSaving()

        @CheckResult
        public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

        @CheckResult
        public fun toCyreTroActivationBottomSheet(): NavDirections = MainNavigationDirections.toCyreTroActivationBottomSheet()

        /**
         * Only securedPinTrigger is required. The three Boolean flags default to false and
         * biometricAuthErrorCode defaults to 0, and all six values are forwarded by position. For
         * example, toEldaVoFragment(trigger, isBiometricAuthFailure = true, biometricAuthErrorCode
         * = 7) leaves isBiometricAuthCancelled and isBiometricAuthSuccessButWrongPin false.
         */
        @CheckResult
        public fun toEldaVoFragment(
            securedPinTrigger: SecuredPinTrigger,
            isBiometricAuthFailure: Boolean = false,
            biometricAuthErrorCode: Int = 0,
            biometricAuthErrorMessage: String = "",
            isBiometricAuthCancelled: Boolean = false,
            isBiometricAuthSuccessButWrongPin: Boolean = false
        ): NavDirections = MainNavigationDirections.toEldaVoFragment(
            securedPinTrigger, isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin
        )

        @CheckResult
        public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections = MainNavigationDirections.toEldaVoBiometrics(securedOperation)

        @CheckResult
        public fun toRenamingOnboardingFragment(): NavDirections = MainNavigationDirections.toRenamingOnboardingFragment()

        /**
         * Both arguments default to null, but pushType comes before vin here, the reverse of
         * toBottomNav, which matters for positional calls.
         */
        @CheckResult
        public fun toSecondaryAndGuestUserModalFragment(
            pushType: String? = null,
            vin: String? = null
        ): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

        @CheckResult
        public fun toOutsideTemperatureInfoModal(): NavDirections = MainNavigationDirections.toOutsideTemperatureInfoModal()

        @CheckResult
        public fun toChargingPoi(type: ChargingPoiItemType): NavDirections = MainNavigationDirections.toChargingPoi(type)

        /**
         * All four arguments are required and non-null; validDays is a Long, so an Int variable
         * needs toLong() at the call site.
         */
        @CheckResult
        public fun toSecondaryUserInvitationResponse(
            invitationId: String,
            primaryUserName: String,
            vehicleName: String,
            validDays: Long
        ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)

        @CheckResult
        public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

        /**
         * Like its neighbours, this takes no arguments and returns whatever
         * MainNavigationDirections.toAccessStatus builds.
         */
        @CheckResult
        public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()
    }
}
