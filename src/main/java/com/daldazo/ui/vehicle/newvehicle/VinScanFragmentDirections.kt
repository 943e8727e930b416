/*
 * Gives the VIN scan screen its own directions class. Every action here forwards its arguments, in
 * the same order, to the like-named action of the shared main navigation directions and returns
 * that result. Nothing is stored between calls. Because each argument is passed on explicitly, the
 * defaults declared here are the ones callers get, and any defaults on the forwarded actions never
 * apply. Building a NavDirections value does not navigate by itself; the caller must hand it to a
 * navigator.
 */
package com.daldazo.ui.vehicle.newvehicle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor means the class is never instantiated; callers use the companion
 * functions, which read like static members.
 */
class VinScanFragmentDirections private constructor() {
  companion object {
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
    ): NavDirections = MainNavigationDirections.toWebView(url,
        lorveNiaLinkPass, title, requiresIdKitSso, jsInterfaceQualifier, allowScreenShot,
        allowStoreCookies, requiresLegals)

    /**
     * This and the other no-argument actions map one to one onto the main action of the same name,
     * so renaming or removing one there breaks the matching call here.
     */
    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    /**
     * close defaults to false and is passed on as given.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * resultDestinationId defaults to -1 when the caller names no destination and is forwarded as
     * is, e.g. toScanCode() passes -1 and toScanCode(42) passes 42; the main action decides what
     * the value means.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both pushType and vin are optional and null by default, and they are forwarded even when
     * null, e.g. passing only vin = "X" forwards null and "X".
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    /**
     * All four arguments are required, and validDays stays a Long when forwarded.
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
     * Only securedPinTrigger is required; the four biometric flags default to false, the error
     * code to 0 and the error message to an empty string.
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

    /**
     * Takes a SecuredOperation, the same type toPelsaRiaFragment takes, and forwards it untouched.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult
    public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    /**
     * The ChargingPoiItemType has no default, so every caller must choose one.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    /**
     * ratingTrigger is required and has no default.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    /**
     * Works like toAlertDialog but adds a parameter argument, null by default, which is passed
     * after forceVertical.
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
     * title is nullable but must be passed explicitly; message and actions are required, and
     * forceVertical defaults to false.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()
  }
}
