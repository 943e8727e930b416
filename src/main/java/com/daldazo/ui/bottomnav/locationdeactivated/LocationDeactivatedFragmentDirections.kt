/*
 * Builds navigation actions for the location-deactivated bottom sheet by forwarding to
 * MainNavigationDirections. Every method is a one-line delegate that passes its arguments
 * unchanged, in the same order, to the method of the same name there. This class therefore adds no
 * destinations or argument checks of its own. The default values declared here are what callers
 * get when they leave an argument out. Calling a method only creates a NavDirections value, and
 * nothing navigates until a caller hands that value to navigation.
 */
package com.daldazo.ui.bottomnav.locationdeactivated

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

class LocationDeactivatedFragmentDirections {
  /**
   * The companion object lets callers write LocationDeactivatedFragmentDirections.toX() without
   * creating an instance, and the class holds no state.
   */
  companion object {
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
      MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * title is nullable but has no default, so callers must still pass it, even as null.
     * forceVertical defaults to false when left out.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Takes the same arguments as toAlertDialog plus parameter, which defaults to null, but it
     * forwards to a different MainNavigationDirections method.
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
     * The ChargingPoiItemType is the only argument and has no default, so each call must choose a
     * type.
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

    /**
     * Builds an action to the same location-deactivated destination that this class belongs to.
     */
    @CheckResult
    public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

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
     * Requires a SecuredOperation with no default, and toEldaVoBiometrics below takes the same
     * single argument type.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation):
        NavDirections = MainNavigationDirections.toPelsaRiaFragment(securedOperation)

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
     * resultDestinationId defaults to -1, which is forwarded unchanged when the caller gives no
     * id.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
      MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Both arguments are nullable and default to null, so a call with no arguments forwards (null,
     * null).
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null,
        vin: String? = null): NavDirections =
        MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
      MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four arguments are required. validDays is a Long, so a caller holding an Int must
     * convert it first.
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
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation):
        NavDirections = MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required, and the other five take their defaults when omitted.
     * They are forwarded by position, not by name. Reordering the same-typed Boolean parameters
     * here or in the target method would silently swap their values rather than fail to compile.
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
     * close defaults to false, so toSplash() with no argument forwards false.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
      MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
      MainNavigationDirections.toVehicleLostInternet()

    /**
     * Like the rest of the parameterless methods, this only wraps the MainNavigationDirections
     * call and adds nothing.
     */
    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot default to
     * true, while allowStoreCookies and requiresLegals default to false, so a caller must opt in
     * to cookie storage.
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
