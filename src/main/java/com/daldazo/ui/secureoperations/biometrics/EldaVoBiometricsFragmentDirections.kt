/*
 * Supplies the biometrics screen with typed navigation actions. Each companion function returns a
 * NavDirections that the caller hands to a navigator, and most of them only forward their
 * arguments to the matching MainNavigationDirections function. The class has a private constructor
 * and holds no state, so it is used only through its companion, and calls can come in any order.
 * Building a direction does not navigate by itself, which is why every result is marked as one
 * that must be used.
 */
package com.daldazo.ui.secureoperations.biometrics

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.common.navgraph.ToEldaVoFragmentDirections

/**
 * The private constructor stops instances from being made, so every call goes through the
 * companion functions.
 */
public class EldaVoBiometricsFragmentDirections private constructor() {
  /**
   * Each function here builds a new NavDirections on every call and changes nothing, so calling
   * one twice gives two independent directions.
   */
  public companion object {
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * Only the message is required. The title may be null and forceVertical defaults to false, and
     * all four values are forwarded positionally in declared order.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * This takes the same arguments as toAlertDialog plus an optional parameter that defaults to
     * null. Title and parameter are both String? and are forwarded by position, so reordering
     * either list would swap them without a compile error.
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
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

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
     * The caller's ChargingPoiItemType is passed through unchanged, and no default is offered, so
     * every caller must choose one.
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
     * This takes the same SecuredOperation type as toEldaVoBiometrics, so one operation value can
     * be routed to either screen.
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
     * A caller that gives no destination id forwards -1 unchanged, and this function does not
     * interpret the value.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both values are nullable Strings that default to null. They are forwarded by position, so
     * callers should name them to avoid mixing up pushType and vin.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * Three of the four values are Strings forwarded by position, so swapping invitationId,
     * primaryUserName or vehicleName would still compile. Only validDays has a distinct type.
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
     * Built from ToEldaVoFragment directly instead of going through MainNavigationDirections
     * like the others. With the defaults, no biometric failure, cancellation or wrong-PIN flag is
     * set, so the PIN screen opens as a plain prompt.
     */
    @CheckResult
    public fun toEldaVoFragment(
      securedPinTrigger: SecuredPinTrigger,
      isBiometricAuthFailure: Boolean = false,
      biometricAuthErrorCode: Int = 0,
      biometricAuthErrorMessage: String = "",
      isBiometricAuthCancelled: Boolean = false,
      isBiometricAuthSuccessButWrongPin: Boolean = false,
    ): NavDirections = ToEldaVoFragmentDirections(securedPinTrigger,
        isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled,
        isBiometricAuthSuccessButWrongPin)

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * Without an argument, close is false and is passed on as is.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * Only url and lorveNiaLinkPass are required. By default, SSO and screenshots are on, cookie
     * storage and legals are off, and title and jsInterfaceQualifier are null. The four Boolean
     * flags are forwarded by position, so their order must match the target exactly or the values
     * shift silently.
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
    ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title, requiresIdKitSso,
        jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)
  }
}
