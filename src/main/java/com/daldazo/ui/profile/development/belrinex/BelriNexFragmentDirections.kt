/*
 * Gives this fragment named shortcuts to global navigation actions: each companion function passes
 * its arguments, in the same order, to the matching MainNavigationDirections function and returns
 * the NavDirections that comes back. Every argument is passed on explicitly, so when a caller
 * omits an optional one, the default declared here is what gets sent, not any default of
 * MainNavigationDirections. Building a NavDirections does not navigate; the caller must still hand
 * the result to a NavController.
 */
package com.daldazo.ui.profile.development.belrinex

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * With the private constructor no instance can be made, so the class only groups functions, which
 * callers reach as BelriNexFragmentDirections.toX().
 */
class BelriNexFragmentDirections private constructor() {
  /**
   * Companion members are called like static methods from Kotlin; without JvmStatic, Java callers
   * must go through Companion.
   */
  companion object {
    /**
     * CheckResult lets lint warn when the returned NavDirections is dropped, since the call alone
     * changes no screen.
     */
    @CheckResult
    fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * title may be null while message and actions are required; forceVertical is false unless
     * given, so toAlertDialog(null, m, a) forwards (null, m, a, false).
     */
    @CheckResult
    fun toAlertDialog(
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
     * Same as toAlertDialog plus parameter, which stays null when omitted:
     * toAlertDialogWithParameter(t, m, a) forwards (t, m, a, false, null).
     */
    @CheckResult
    fun toAlertDialogWithParameter(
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

    /**
     * ratingTrigger is required and non-null, and is passed on unchanged.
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
    fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * The ChargingPoiItemType is neither checked nor mapped here, only forwarded.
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
     * The SecuredOperation goes on unchanged; toEldaVoBiometrics takes the same type.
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
     * resultDestinationId falls back to -1 when omitted, so toScanCode() forwards -1; no other
     * value is substituted here.
     */
    @CheckResult
    fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments default to null, so a caller can name just one:
     * toSecondaryAndGuestUserModalFragment(vin = v) forwards (null, v).
     */
    @CheckResult
    fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four arguments are required; validDays is a Long passed without range checks, so zero or
     * negative values reach MainNavigationDirections as given.
     */
    @CheckResult
    fun toSecondaryUserInvitationResponse(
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

    /**
     * Takes the same SecuredOperation type as toPelsaRiaFragment and forwards it unchanged.
     */
    @CheckResult
    fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required; the three flags default to false and the error code to
     * 0, so toEldaVoFragment(t, biometricAuthErrorCode = 7) still sends every flag as false.
     */
    @CheckResult
    fun toEldaVoFragment(
        securedPinTrigger: SecuredPinTrigger,
        isBiometricAuthFailure: Boolean = false,
        biometricAuthErrorCode: Int = 0,
        biometricAuthErrorMessage: String = "",
        isBiometricAuthCancelled: Boolean = false,
        isBiometricAuthSuccessButWrongPin: Boolean = false,
    ): NavDirections = MainNavigationDirections.toEldaVoFragment(
      securedPinTrigger,
      isBiometricAuthFailure,
      biometricAuthErrorCode,
      biometricAuthErrorMessage,
      isBiometricAuthCancelled,
      isBiometricAuthSuccessButWrongPin
      )

    @CheckResult
    fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * close defaults to false, so toSplash() and toSplash(false) build the same directions.
     */
    @CheckResult
    fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

    @CheckResult
    fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

    /**
     * Like most functions here it takes no arguments and returns exactly what
     * MainNavigationDirections gives back.
     */
    @CheckResult
    fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot default to
     * true, while cookie storage, legals, title and the JS interface qualifier default to off or
     * null.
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
  }
}
