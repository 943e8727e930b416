/*
 * Gathers the navigation actions that the intelligent power saving screen can use, as companion
 * functions. Each function passes its arguments unchanged to the MainNavigationDirections function
 * of the same name and returns the NavDirections that call builds. The class keeps no state.
 * Callers write, for example, IntelligentPowerSavingFragmentDirections.toConsent() and pass the
 * result to a navigation call. Default values declared here fill in any arguments the caller
 * leaves out before the call is forwarded.
 */
package com.daldazo.ui.bottomnav.intelligentpowersaving

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor leaves the companion object as the only entry point, and nothing here is
 * kept between calls.
 */
class IntelligentPowerSavingFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * title may be null but message is required; forceVertical is false when left out, and all
     * four values are passed on in the same order.
     */
    @CheckResult
    fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false
    ): NavDirections = MainNavigationDirections.toAlertDialog(
        title,
        message,
        actions,
        forceVertical
      )

    /**
     * Works like toAlertDialog with one extra optional parameter string, null by default; the
     * arguments are passed by position, so their order must match the target function.
     */
    @CheckResult
    fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(
        title,
        message,
        actions,
        forceVertical,
        parameter
      )

    /**
     * ratingTrigger is a non-null string that is passed on as it is; nothing in this file checks
     * its content.
     */
    @CheckResult
    fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    @CheckResult
    fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult
    fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult
    fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    @CheckResult
    fun toCatFeatureShowcase(): NavDirections = MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    fun toCatFeatureShowcaseUI(): NavDirections = MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    fun toCatVideoTeaserFragment(): NavDirections = MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * The ChargingPoiItemType value is passed straight through.
     */
    @CheckResult
    fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult
    fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    fun toBelriNexFragment(): NavDirections = MainNavigationDirections.toBelriNexFragment()

    @CheckResult
    fun toDestinationOverridden(): NavDirections = MainNavigationDirections.toDestinationOverridden()

    @CheckResult
    fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    @CheckResult
    fun toEnvironmentsChange(): NavDirections = MainNavigationDirections.toEnvironmentsChange()

    @CheckResult
    fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    fun toIntelligentPowerSaving(): NavDirections = MainNavigationDirections.toIntelligentPowerSaving()

    @CheckResult
    fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult
    fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult
    fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult
    fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult
    fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * toPelsaRiaFragment and toEldaVoBiometrics both take a SecuredOperation, while
     * toEldaVoFragment takes a SecuredPinTrigger; none of the three has a default for it.
     */
    @CheckResult
    fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    @CheckResult
    fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    @CheckResult
    fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    @CheckResult
    fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult
    fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    /**
     * resultDestinationId is -1 when the caller gives none, and that value is passed on like any
     * other Int.
     */
    @CheckResult
    fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments are optional and null by default; vin is written in backticks, which Kotlin
     * allows for any identifier, and the call still refers to it as plain vin.
     */
    @CheckResult
    fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, `vin`: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four arguments are required and have no defaults; the strings are passed by position, so
     * swapping primaryUserName and vehicleName still compiles but mixes the two up.
     */
    @CheckResult
    fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName, vehicleName, validDays)

    @CheckResult
    fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required. The biometric arguments default to no failure, error
     * code 0, no message text, not cancelled and no wrong-PIN case, and they are passed on in the
     * order declared.
     */
    @CheckResult
    fun toEldaVoFragment(
      securedPinTrigger: SecuredPinTrigger,
      isBiometricAuthFailure: Boolean = false,
      biometricAuthErrorCode: Int = 0,
      biometricAuthErrorMessage: String = "",
      isBiometricAuthCancelled: Boolean = false,
      isBiometricAuthSuccessButWrongPin: Boolean = false
    ): NavDirections = MainNavigationDirections.toEldaVoFragment(securedPinTrigger,
        isBiometricAuthFailure,
        biometricAuthErrorCode,
        biometricAuthErrorMessage,
        isBiometricAuthCancelled,
        isBiometricAuthSuccessButWrongPin)

    @CheckResult
    fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * close is false by default and is backticked like vin above; the flag is passed on unchanged.
     */
    @CheckResult
    fun toSplash(`close`: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

    @CheckResult
    fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

    /**
     * Like most entries here, this takes no arguments and returns whatever
     * MainNavigationDirections builds.
     */
    @CheckResult
    fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. By default the page uses IdKit SSO and allows
     * screenshots, does not store cookies, does not require legals, and has no title or JS
     * interface qualifier.
     */
    @CheckResult
    fun toWebView(
      url: String,
      lorveNiaLinkPass: String,
      title: String? = null,
      requiresIdKitSso: Boolean = true,
      jsInterfaceQualifier: String? = null,
      allowScreenShot: Boolean = true,
      allowStoreCookies: Boolean = false,
      requiresLegals: Boolean = false
    ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title,
        requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)
  }
}
