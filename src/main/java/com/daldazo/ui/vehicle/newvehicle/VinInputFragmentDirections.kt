/*
 * Builds the navigation directions available from the VIN input screen as NavDirections values
 * that callers pass to a navigator. All but two methods forward their arguments unchanged, in the
 * same order, to the matching MainNavigationDirections method, so destination ids, argument
 * bundles and required arguments are defined there. toMlConsent and toVinScan instead wrap an
 * action id from the navgraph R class in ActionOnlyNavDirections, so they carry no arguments.
 * Default parameter values are applied here before forwarding, which lets callers such as
 * VinInputViewModel omit them.
 */
package com.daldazo.ui.vehicle.newvehicle

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor means no instance can be created, so every method is called on the class
 * name through the companion object.
 */
class VinInputFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult makes lint warn when a returned NavDirections is discarded, because building it
     * alone does not navigate.
     */
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * forceVertical defaults to false, so a caller passes only title, message and actions unless
     * it wants the vertical layout.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same arguments as toAlertDialog plus a nullable parameter that defaults to null,
     * so a call without it sends null to the target.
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
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * The charging POI type is required and is forwarded unchanged to the shared navigation graph.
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

    /**
     * Builds the action directly from the to_mlConsent action id, so no argument bundle is
     * attached; the view model uses it when ML consent is still missing.
     */
    @CheckResult
    public fun toMlConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_mlConsent)

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * The secured operation is required and is handed through unchanged.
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
     * resultDestinationId defaults to -1 when the caller gives none; the value is forwarded as
     * given.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments are nullable and default to null, so the modal can be opened with neither,
     * either or both.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    @CheckResult
    public
    /**
     * All four invitation arguments are required, and validDays is a Long, not an Int.
     */
    fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    /**
     * Like toPelsaRiaFragment, this needs only the secured operation, which is passed through
     * unchanged.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required; the biometric flags default to false, the error code to
     * 0 and the message to an empty value, and all six are forwarded in declaration order.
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
     * close defaults to false and is forwarded as the single splash argument.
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
     * Like toMlConsent, this wraps an action id and carries no arguments; the view model reaches
     * it either directly or after consent is granted.
     */
    @CheckResult
    public fun toVinScan(): NavDirections = ActionOnlyNavDirections(R.id.to_vinScan)

    /**
     * title and jsInterfaceQualifier default to null, so a caller such as openPrivacyPolicyWebView
     * can pass only url and lorveNiaLinkPass.
     */
    @CheckResult
    public
    /**
     * Unless overridden, the page requires IdKit SSO, allows screenshots, does not store cookies
     * and does not require legals. url and lorveNiaLinkPass have no defaults.
     */
    fun toWebView(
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
