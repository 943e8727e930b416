/*
 * Gives the onboarding screen its navigation actions as NavDirections factories. Every method
 * except toLogin passes its arguments unchanged to the matching MainNavigationDirections method,
 * so these destinations follow the shared main graph. toLogin instead builds an argument-less
 * ActionOnlyNavDirections for the to_login action id. OnboardingViewModel hands the result of
 * toLogin to its navigator's rootAction.
 */
package com.daldazo.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor prevents instances; callers reach every factory through the companion
 * object, as OnboardingViewModel does with toLogin.
 */
class OnboardingFragmentDirections private constructor() {
  companion object {
    /**
     * Factories without parameters return the main graph's directions as they are, adding no
     * arguments of their own.
     */
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * Defaults declared here are applied before forwarding. A caller that omits forceVertical
     * therefore always passes false explicitly, whatever default the main graph method declares.
     * title may be null, while message and actions are required.
     */
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same inputs as toAlertDialog plus an optional parameter string. The parameter is
     * passed as null when omitted, and all five values keep this order.
     */
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions,
        forceVertical, parameter)

    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    public fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    /**
     * The charging point type is required and is forwarded without checks.
     */
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    public fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

    /**
     * Unlike its neighbours, this builds the action directly from the navgraph resource id instead
     * of delegating. ActionOnlyNavDirections carries no arguments, so its arguments bundle is
     * empty.
     */
    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.to_login)

    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * Requires a SecuredOperation and forwards it unchanged; toEldaVoBiometrics takes the same
     * type.
     */
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    public fun toScanCode(): NavDirections = MainNavigationDirections.toScanCode()

    /**
     * Both arguments are optional and default to null, so a call with no arguments forwards two
     * nulls.
     */
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? =
        null): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType,
        vin)

    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four values are required, with validDays as a Long, and they are forwarded in this
     * order.
     */
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required. The biometric flags default to false, the error code to
     * 0 and the error message to an empty string, and all six values are forwarded explicitly in
     * this order.
     */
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

    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * close defaults to false and is forwarded explicitly.
     */
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. Unless overridden, requiresIdKitSso is true,
     * allowStoreCookies and requiresLegals are false, and title and jsInterfaceQualifier are null.
     */
    public fun toWebView(
      url: String,
      lorveNiaLinkPass: String,
      title: String? = null,
      requiresIdKitSso: Boolean = true,
      jsInterfaceQualifier: String? = null,
      allowStoreCookies: Boolean = false,
      requiresLegals: Boolean = false,
    ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title,
        requiresIdKitSso, jsInterfaceQualifier, allowStoreCookies, requiresLegals)

    public fun toWiremock(): NavDirections = MainNavigationDirections.toWiremock()
  }
}
