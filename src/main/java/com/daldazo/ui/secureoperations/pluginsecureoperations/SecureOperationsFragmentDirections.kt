/*
 * Exposes, as static factory methods, the navigation actions reachable from the secure operations
 * screen. Each returns a NavDirections that does nothing until it is handed to a navigation
 * controller. All but two methods forward their arguments unchanged and in the same order to
 * MainNavigationDirections, so the defaults declared here are the ones callers actually get.
 * toEldaVoFragment and toPelsaRiaFragment instead construct their direction objects directly. No
 * state is kept, and the private constructor leaves the companion object as the only entry point.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.common.navgraph.ToPelsaRiaFragmentDirections
import pelsaria.ToEldaVoDirections

public class SecureOperationsFragmentDirections private constructor() {
  public companion object {
    /**
     * title may be null while message and actions are required. forceVertical defaults to false
     * before it is passed through.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(
      title,
      message,
      actions,
      forceVertical
    )

    /**
     * Same inputs as toAlertDialog plus an optional parameter string, which defaults to null and
     * is forwarded last.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(
      title,
      message,
      actions,
      forceVertical,
      parameter
    )

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * Only url and lorveNiaLinkPass are required. The other flags keep their defaults unless a
     * caller sets them, and they are passed on in the same order.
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

    /**
     * close defaults to false, so toSplash() and toSplash(false) produce the same directions.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    /**
     * Takes a SecuredOperation, while toEldaVoFragment takes a SecuredPinTrigger. The two types
     * are not interchangeable.
     */
    @CheckResult
    public fun toEldaVoBiometrics(
      securedOperation: SecuredOperation,
    ): NavDirections = MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    /**
     * ratingTrigger has no default, so every caller must supply it.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    @CheckResult
    public fun toPushNotifications(): NavDirections =
        MainNavigationDirections.toPushNotifications()

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    /**
     * Builds ToEldaVoDirections directly rather than going through MainNavigationDirections. Only
     * securedPinTrigger is required. The biometric fields default to a no-failure state: false
     * flags, error code 0 and an empty message. The arguments are passed by position, so their
     * order here must match the ToEldaVoDirections constructor.
     */
    @CheckResult
    public fun toEldaVoFragment(
      securedPinTrigger: SecuredPinTrigger,
      isBiometricAuthFailure: Boolean = false,
      biometricAuthErrorCode: Int = 0,
      biometricAuthErrorMessage: String = "",
      isBiometricAuthCancelled: Boolean = false,
      isBiometricAuthSuccessButWrongPin: Boolean = false,
    ): NavDirections = ToEldaVoDirections(
      securedPinTrigger,
      isBiometricAuthFailure,
      biometricAuthErrorCode,
      biometricAuthErrorMessage,
      isBiometricAuthCancelled,
      isBiometricAuthSuccessButWrongPin
    )

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    /**
     * type has no default, so this is one of the few forwarders that cannot be called without
     * arguments.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    /**
     * resultDestinationId defaults to -1 and is forwarded unchanged, so toScanCode() equals
     * toScanCode(-1).
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Like toEldaVoFragment, this bypasses MainNavigationDirections and constructs its directions
     * directly. It takes a SecuredOperation rather than a SecuredPinTrigger.
     */
    @CheckResult
    public fun toPelsaRiaFragment(
      securedOperation: SecuredOperation,
    ): NavDirections = ToPelsaRiaFragmentDirections(securedOperation)

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * All four arguments are required and have no defaults. validDays is a Long and is passed on
     * without conversion.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(
      invitationId,
      primaryUserName,
      vehicleName,
      validDays
    )

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    /**
     * pushType and vin both default to null, so a call with no arguments forwards two nulls.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    /**
     * Like the other no-argument methods, this adds nothing beyond the call to
     * MainNavigationDirections.
     */
    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()
  }
}
