/*
 * Exposes the main navigation graph's global routes to the access-status screen. Each companion
 * function returns the NavDirections from the same-named MainNavigationDirections function and
 * passes its arguments through unchanged and in the same order. No checks or conversions happen
 * here. Because every argument is passed explicitly, the default values declared in this file are
 * the values callers actually get when they leave an argument out.
 */
package com.daldazo.ui.vehicle.accessStatus

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * Silences the class-name and redundant-visibility lint checks, since every member here spells out
 * public.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
class AccessStatusFragmentDirections private constructor() {
  /**
   * The routes sit in the companion so that callers write AccessStatusFragmentDirections.toX(),
   * and the private constructor above leaves no way to create an instance.
   */
  public companion object {
    @CheckResult
    public fun toAccessStatus(): NavDirections =
        MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * title is nullable and message is required; forceVertical defaults to false, so
     * toAlertDialog(null, msg, actions) forwards (null, msg, actions, false).
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same leading arguments as toAlertDialog plus parameter, which defaults to null. It
     * routes to the separate toAlertDialogWithParameter function, so switching between the two
     * changes the target route, not just the argument list.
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
     * ratingTrigger has no default, so every call must supply the string that is forwarded.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    /**
     * Five TelvaTia routes exist here (debug, pending, complete, retry and secondary user), and
     * each takes no arguments.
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

    /**
     * toCatFeatureShowcase and toCatFeatureShowcaseUI are separate routes, and each forwards to
     * its own function.
     */
    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * The required ChargingPoiItemType is forwarded unchanged as the destination's type argument.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    /**
     * toConsent, toNewConsent, toMlConsent and toMlKitConsent are distinct routes, each mapped to
     * its own MainNavigationDirections function.
     */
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
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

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
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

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
     * Takes the secured operation to warn about; toEldaVoBiometrics accepts the same type.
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
     * resultDestinationId falls back to -1 when omitted; any Int is forwarded as is, with no range
     * check here.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments are optional and nullable, so toSecondaryAndGuestUserModalFragment() forwards
     * (null, null).
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four arguments are required and positional. invitationId, primaryUserName and
     * vehicleName are all Strings, so swapping two of them still compiles.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required. The biometric arguments default to no failure, error
     * code 0, an empty message, not cancelled and no wrong-PIN success, so
     * toEldaVoFragment(trigger) forwards (trigger, false, 0, empty message, false, false).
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
     * close defaults to false, so toSplash() and toSplash(false) forward the same value.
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
     * This route is separate from toVehicleLostInternet, and each maps to its own
     * MainNavigationDirections function.
     */
    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * Only url and lorveNiaLinkPass are required. By default IdKit SSO is required, screenshots
     * are allowed, cookies are not stored and legals are not required; title and
     * jsInterfaceQualifier default to null.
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
        requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)
  }
}
