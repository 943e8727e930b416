/*
 * Collects the navigation actions this screen can take. Each one is a companion function that
 * returns the NavDirections built by the matching MainNavigationDirections function, with the same
 * arguments in the same order. None of them keeps state, so they can be called in any order.
 * Defaults declared here apply before forwarding, because the callee always receives every
 * argument explicitly. @CheckResult flags any call whose returned directions are dropped.
 */
package com.daldazo.rootdetection.ui

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * No instance can be created from outside, because the constructor is private and nothing in the
 * class calls it.
 */
class RootDetectionFragmentDirections private constructor() {
  companion object {
    /**
     * close defaults to false here and is always passed through, so the callee's own default for
     * it never applies.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    /**
     * Only securedPinTrigger is required; the biometric arguments default to false, or to 0 for
     * the error code. They are forwarded by position, and isBiometricAuthCancelled and
     * isBiometricAuthSuccessButWrongPin are adjacent Booleans. Swapping them here or in the callee
     * would still compile and silently exchange the two flags.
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

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * url and lorveNiaLinkPass have no default. The four Booleans are forwarded by position, so
     * their order must match the callee's. By default SSO is required, screenshots are allowed,
     * cookies are not stored and legals are not required.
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

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    /**
     * title is nullable but has no default, so callers must pass null explicitly to omit it.
     * message and actions are required, and forceVertical defaults to false.
     */
    @CheckResult
    public fun toAlertDialog(
        title: String?,
        message: String,
        actions: AlertActions,
        forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    /**
     * resultDestinationId defaults to -1 and is passed on unchanged; any Int is accepted without a
     * range check.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    /**
     * type has no default, so every call must name a ChargingPoiItemType; it is forwarded as the
     * only argument.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    /**
     * Takes the same arguments and defaults as toAlertDialog, plus a trailing nullable parameter
     * that defaults to null. It still calls toAlertDialogWithParameter rather than toAlertDialog
     * when parameter is null.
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

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    /**
     * pushType and vin are both optional and default to null, so a call with no arguments forwards
     * two nulls.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    /**
     * ratingTrigger is a required non-null String and is passed through unchanged.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    /**
     * Takes a SecuredOperation with no default; toEldaVoBiometrics below takes the same type and
     * forwards it the same way as its sole argument.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    @CheckResult
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * All four arguments are required and are passed by position. The three Strings sit next to
     * each other, so a call site that swaps invitationId, primaryUserName or vehicleName still
     * compiles. validDays is a Long and is not range-checked here.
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
     * Like the other functions without arguments, it only returns the callee's directions.
     */
    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()
  }
}
