/*
 * Maps each navigation request from this screen onto the matching call in
 * MainNavigationDirections, so each destination and its arguments are defined in one shared place
 * and only reused here. Each method only builds a NavDirections value and has no side effect, so
 * nothing navigates until the caller hands the result to a navigator. The class holds no state and
 * cannot be instantiated, so callers go through the companion. Because every argument is passed
 * explicitly, the default values written here are the ones callers get, not any defaults
 * MainNavigationDirections may declare.
 */
package com.daldazo.ui.bottomnav.telvatia

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class SecondaryUserTelvaTiaFragmentDirections private constructor() {
  /**
   * Companion members let callers write SecondaryUserTelvaTiaFragmentDirections.toLogout() and the
   * like without an instance.
   */
  public companion object {
    /**
     * Lint flags a call whose returned NavDirections is dropped, because building it alone never
     * moves to the destination.
     */
    @CheckResult(suggest = "#returns")
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult(suggest = "#returns")
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * title may be null while message is required; forceVertical defaults to false here, so
     * toAlertDialog(null, msg, actions) forwards false explicitly.
     */
    @CheckResult(suggest = "#returns")
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same arguments as toAlertDialog in the same order, plus a trailing parameter that
     * defaults to null and is forwarded as null.
     */
    @CheckResult(suggest = "#returns")
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical, parameter)

    /**
     * ratingTrigger is a required non-null String and is forwarded unchanged.
     */
    @CheckResult(suggest = "#returns")
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    @CheckResult(suggest = "#returns")
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult(suggest = "#returns")
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult(suggest = "#returns")
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult(suggest = "#returns")
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult(suggest = "#returns")
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    @CheckResult(suggest = "#returns")
    public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult(suggest = "#returns")
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult(suggest = "#returns")
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * The ChargingPoiItemType value is passed straight through, and this layer does not check
     * which type is given.
     */
    @CheckResult(suggest = "#returns")
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult(suggest = "#returns")
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult(suggest = "#returns")
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult(suggest = "#returns")
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult(suggest = "#returns")
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    @CheckResult(suggest = "#returns")
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    @CheckResult(suggest = "#returns")
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    @CheckResult(suggest = "#returns")
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

    @CheckResult(suggest = "#returns")
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult(suggest = "#returns")
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult(suggest = "#returns")
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    @CheckResult(suggest = "#returns")
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult(suggest = "#returns")
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult(suggest = "#returns")
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    @CheckResult(suggest = "#returns")
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult(suggest = "#returns")
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult(suggest = "#returns")
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult(suggest = "#returns")
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult(suggest = "#returns")
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult(suggest = "#returns")
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * Takes the same SecuredOperation type as toEldaVoBiometrics, so one operation value can be
     * sent to either destination.
     */
    @CheckResult(suggest = "#returns")
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    @CheckResult(suggest = "#returns")
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    @CheckResult(suggest = "#returns")
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    @CheckResult(suggest = "#returns")
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult(suggest = "#returns")
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    /**
     * Calling toScanCode() with no argument forwards -1 explicitly, because this wrapper fills in
     * the default before delegating.
     */
    @CheckResult(suggest = "#returns")
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * pushType and vin are both nullable Strings that sit next to each other, so swapping them at
     * a call site still compiles; naming the arguments avoids that when passing both.
     */
    @CheckResult(suggest = "#returns")
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult(suggest = "#returns")
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four are required, and the first three are Strings forwarded by position, so their order
     * must match the callee's; validDays is a Long.
     */
    @CheckResult(suggest = "#returns")
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    /**
     * Takes only a SecuredOperation, whereas toEldaVoFragment below takes a SecuredPinTrigger plus
     * biometric outcome values.
     */
    @CheckResult(suggest = "#returns")
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required; the other five default to false, 0 or an empty message.
     * They are forwarded by position, and four of them are Booleans, so a swapped order would
     * still compile. Keep this order identical to MainNavigationDirections.toEldaVoFragment.
     */
    @CheckResult(suggest = "#returns")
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

    @CheckResult(suggest = "#returns")
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * close defaults to false, so toSplash() forwards false, and a caller must pass true
     * explicitly to send the other value.
     */
    @CheckResult(suggest = "#returns")
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    @CheckResult(suggest = "#returns")
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult(suggest = "#returns")
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    /**
     * Passes no arguments of its own, so whatever the destination needs is decided inside
     * MainNavigationDirections.toVehicleOffline.
     */
    @CheckResult(suggest = "#returns")
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot default to
     * true, while allowStoreCookies and requiresLegals default to false. All eight are forwarded
     * by position, so reordering the Boolean flags would compile yet pass them to the wrong
     * parameters.
     */
    @CheckResult(suggest = "#returns")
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
