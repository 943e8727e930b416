/*
 * Exposes factory functions through a companion object. Each one returns a NavDirections by
 * passing its arguments unchanged to the function of the same name on MainNavigationDirections, so
 * code on this screen can reach the shared global destinations. No state is stored or shared, and
 * each call only returns what the matching MainNavigationDirections call returns. @CheckResult
 * makes lint warn when the returned NavDirections is ignored, because creating one does not
 * navigate; it has to be handed to a navigator.
 */
package com.daldazo.ui.bottomnav.datasaving

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

class DataSavingModeFragmentDirections {
  /**
   * Companion members are called on the class itself, for example
   * DataSavingModeFragmentDirections.toLogout(), without creating an instance.
   */
  companion object {
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * The title may be null, but message and actions are required; forceVertical defaults to
     * false, so leaving it out forwards false.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same arguments as toAlertDialog plus parameter, which defaults to null; all five
     * values are forwarded in the order they are declared.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions, forceVertical,
        parameter)

    /**
     * The only input is ratingTrigger, a required non-null String that is passed straight through.
     */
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
     * The type argument is required and is the only value forwarded.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    /**
     * Although it carries this screen's name, it is forwarded like every other function here and
     * is not tied to the current fragment instance.
     */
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
     * The securedOperation argument is required and forwarded unchanged; toEldaVoBiometrics below
     * takes the same single argument.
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
     * resultDestinationId defaults to -1, so toScanCode() forwards -1; any other Int is forwarded
     * exactly as given.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments default to null, so toSecondaryAndGuestUserModalFragment() forwards (null,
     * null), and named arguments let a caller set only vin.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four arguments are required and have no defaults; validDays is a Long, so an Int
     * variable must be converted with toLong() at the call site.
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
     * Only securedPinTrigger is required; the other five default to false, 0, an empty message,
     * false and false, and are forwarded in that order. The last two are adjacent Booleans, so
     * reordering them here or in MainNavigationDirections would swap the flags without a compile
     * error.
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
     * close defaults to false, so toSplash() forwards false and toSplash(true) forwards true.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections = MainNavigationDirections.toVehicleLostInternet()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. By default requiresIdKitSso and allowScreenShot are
     * true, allowStoreCookies and requiresLegals are false, and title and jsInterfaceQualifier are
     * null. Four of the eight forwarded arguments are Booleans passed by position, so reordering
     * them would swap flags silently.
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
