/*
 * Gives one factory function per action of the main navigation graph, each returning NavDirections
 * ready to hand to a NavController. Actions without arguments come back as ActionOnlyNavDirections
 * holding only an action id. Actions with arguments build a dedicated directions class that
 * carries the values into its Bundle. Default parameter values here decide what a destination
 * receives when a caller omits an argument, and @CheckResult marks each result as meant to be
 * used, since building directions alone navigates nowhere.
 */
package com.daldazo.common.navgraph

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor stops instances from being made, so every factory is reached through the
 * companion, as in MainNavigationDirections.toLogout().
 */
class MainNavigationDirections private constructor() {
  companion object {
    /**
     * The action id is the whole result, and the destination receives no arguments; the same holds
     * for every ActionOnlyNavDirections factory below.
     */
    @CheckResult
    public fun toAccessStatus(): NavDirections = ActionOnlyNavDirections(R.id.to_accessStatus)

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        ActionOnlyNavDirections(R.id.to_activateMelriNiaMode)

    /**
     * Builds an AlertDialogDirections whose Bundle holds title, message, actions and
     * forceVertical. forceVertical is false unless the caller sets it.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = AlertDialogDirections(title, message, actions, forceVertical)

    /**
     * Takes the same inputs as toAlertDialog plus parameter, which is null when omitted. All five
     * values go to ToAlertDialogWithParameterDirections by position, so the order here must match
     * its constructor.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = ToAlertDialogWithParameterDirections(title, message, actions, forceVertical,
        parameter)

    /**
     * ratingTrigger has no default, so every caller must name the trigger for the rating dialog.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        ToAppRatingDialogDirections(ratingTrigger)

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        ActionOnlyNavDirections(R.id.to_telvaTiaDebug)

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        ActionOnlyNavDirections(R.id.to_telvaTiaPending)

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.to_automaticGalsaTroInfo)

    /**
     * ActionOnlyNavDirections compare equal when their action ids match, so two calls to the same
     * factory give equal directions.
     */
    @CheckResult
    public fun toGarsaRen(): NavDirections = ActionOnlyNavDirections(R.id.to_garsaRen)

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        ActionOnlyNavDirections(R.id.to_CatEvleTec)

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        ActionOnlyNavDirections(R.id.to_catFeatureShowcase)

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        ActionOnlyNavDirections(R.id.to_catFeatureShowcaseUI)

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_catVideoTeaserFragment)

    /**
     * type is required and is passed straight to ToChargingPoiDirections as its only argument.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        ToChargingPoiDirections(type)

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        ActionOnlyNavDirections(R.id.to_completeTelvaTia)

    @CheckResult
    public fun toConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_consent)

    @CheckResult
    public fun toDataSavingMode(): NavDirections = ActionOnlyNavDirections(R.id.to_dataSavingMode)

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_belriNexFragment)

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        ActionOnlyNavDirections(R.id.to_destinationOverridden)

    @CheckResult
    public fun toEducateGuest(): NavDirections = ActionOnlyNavDirections(R.id.to_educateGuest)

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        ActionOnlyNavDirections(R.id.to_environmentsChange)

    @CheckResult
    public fun toFeatureFlags(): NavDirections = ActionOnlyNavDirections(R.id.to_featureFlags)

    @CheckResult
    public fun toFleetVehicle(): NavDirections = ActionOnlyNavDirections(R.id.to_fleetVehicle)

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        ActionOnlyNavDirections(R.id.to_intelligentPowerSaving)

    @CheckResult
    public fun toLegalTextLink(): NavDirections = ActionOnlyNavDirections(R.id.to_legalTextLink)

    @CheckResult
    public fun toLimitedFeature(): NavDirections = ActionOnlyNavDirections(R.id.to_limitedFeature)

    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        ActionOnlyNavDirections(R.id.to_locationDeactivated)

    @CheckResult
    public fun toLogout(): NavDirections = ActionOnlyNavDirections(R.id.to_logout)

    @CheckResult
    public fun toZendeNor(): NavDirections = ActionOnlyNavDirections(R.id.to_zendeNor)

    @CheckResult
    public fun toMlConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_mlConsent)

    @CheckResult
    public fun toMlKitConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_mlKitConsent)

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = ActionOnlyNavDirections(R.id.to_modVehicleInfo)

    @CheckResult
    public fun toNewConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_newConsent)

    /**
     * securedOperation is required and goes unchanged to ToPelsaRiaFragmentDirections.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        ToPelsaRiaFragmentDirections(securedOperation)

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        ActionOnlyNavDirections(R.id.to_outsideTemperatureInfoModal)

    @CheckResult
    public fun toPushNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.to_pushNotifications)

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_renamingOnboardingFragment)

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        ActionOnlyNavDirections(R.id.to_retryTelvaTia)

    /**
     * resultDestinationId defaults to -1 when omitted, and that value is handed as is to
     * ToScanCodeAction.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        ToScanCodeAction(resultDestinationId)

    /**
     * Both pushType and vin default to null, so a call with no arguments is valid. They are passed
     * in this order to ToSecondaryAndGuestUserModalFragmentDirections.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(
      pushType: String? = null,
      vin: String? = null,
    ): NavDirections = ToSecondaryAndGuestUserModalFragmentDirections(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        ActionOnlyNavDirections(R.id.to_secondaryUserTelvaTia)

    /**
     * All four values are required and have no defaults. validDays is a Long and is passed
     * unchanged, and the arguments go to ToSecondaryUserInvitationResponseDirections by position.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections = ToSecondaryUserInvitationResponseDirections(invitationId, primaryUserName,
        vehicleName, validDays)

    /**
     * securedOperation is required, just as for toPelsaRiaFragment, and goes unchanged to
     * ToEldaVoBiometricsDirections.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        ToEldaVoBiometricsDirections(securedOperation)

    /**
     * Only securedPinTrigger is required, and the biometric flags default to false. The arguments
     * go to ToEldaVoFragmentDirections by position, so reordering these parameters must be
     * matched there.
     */
    @CheckResult
    public fun toEldaVoFragment(
      securedPinTrigger: SecuredPinTrigger,
      isBiometricAuthFailure: Boolean = false,
      biometricAuthErrorCode: Int = 0,
      biometricAuthErrorMessage: String = "",
      isBiometricAuthCancelled: Boolean = false,
      isBiometricAuthSuccessButWrongPin: Boolean = false,
    ): NavDirections = ToEldaVoFragmentDirections(securedPinTrigger, isBiometricAuthFailure,
        biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled,
        isBiometricAuthSuccessButWrongPin)

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.to_cyreTroActivationBottomSheet)

    /**
     * close defaults to false, so toSplash() and toSplash(false) build the same action.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections = ToSplashAction(close)

    @CheckResult
    public fun toUviFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_uviFragment)

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        ActionOnlyNavDirections(R.id.to_vehicleLostInternet)

    /**
     * Like the other argument-free factories, this returns only the action id, with no Bundle
     * values for the destination.
     */
    @CheckResult
    public fun toVehicleOffline(): NavDirections = ActionOnlyNavDirections(R.id.to_vehicleOffline)

    /**
     * Only url and lorveNiaLinkPass are required. Omitted flags leave requiresIdKitSso and
     * allowScreenShot on, and allowStoreCookies and requiresLegals off. The arguments go to
     * ToWebViewDirections by position, so the parameter order must match its constructor.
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
    ): NavDirections = ToWebViewDirections(url, lorveNiaLinkPass, title, requiresIdKitSso,
        jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)

    /**
     * This is the last factory in the companion; like the others without parameters, it wraps its
     * action id in ActionOnlyNavDirections.
     */
    @CheckResult
    public fun toWiremock(): NavDirections = ActionOnlyNavDirections(R.id.to_wiremock)
  }
}
