/*
 * Provides navigation targets for the low-battery warning screen, reachable from it through the
 * app's shared main navigation graph. Every factory function forwards its arguments unchanged and
 * in the same order to the function of the same name on MainNavigationDirections, then returns
 * that NavDirections. The returned object does nothing until a caller passes it to a navigator or
 * NavController. No state is kept between calls, so the functions can be called in any order. Only
 * a few targets take arguments, and most of those have defaults, so a caller supplies just the
 * values it needs.
 */
package com.daldazo.ui.bottomnav.batterywarning

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The suppressions silence inspection warnings about the class name and about the explicit public
 * modifiers repeated on every member below.
 */
@Suppress("ClassName", "RedundantVisibilityModifier")
class BatteryWarningSocLowerFragmentDirections private constructor() {
  /**
   * With the constructor private, this companion is the only way in, so callers write
   * BatteryWarningSocLowerFragmentDirections.toX() and never create an instance.
   */
  public companion object {
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    /**
     * The close flag defaults to false and is passed through unchanged, so toSplash() and
     * toSplash(false) build the same directions.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.toSplash(close)

    /**
     * Both values are nullable and default to null, so a caller can give either one, both or
     * neither.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType,
         vin)

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    /**
     * When no id is given, -1 is forwarded as-is. A caller that needs a particular result
     * destination must pass its id.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Only securedPinTrigger is required. The five biometric parameters default to false, 0, an
     * empty message, false and false, and are forwarded in this same order. Because of that, a
     * caller setting just one of them should use a named argument.
     */
    @CheckResult
    public fun toEldaVoFragment(securedPinTrigger: SecuredPinTrigger,
        isBiometricAuthFailure: Boolean = false, biometricAuthErrorCode: Int = 0,
        biometricAuthErrorMessage: String = "", isBiometricAuthCancelled: Boolean = false,
        isBiometricAuthSuccessButWrongPin: Boolean = false): NavDirections =
        MainNavigationDirections.toEldaVoFragment(securedPinTrigger, isBiometricAuthFailure,
        biometricAuthErrorCode, biometricAuthErrorMessage, isBiometricAuthCancelled,
        isBiometricAuthSuccessButWrongPin)

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    /**
     * There is no default here, so every caller must choose a ChargingPoiItemType.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    /**
     * ratingTrigger is required and non-null. It is the only value passed on to the rating dialog
     * destination.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    /**
     * The SecuredOperation is required. toPelsaRiaFragment at the end of this object takes the
     * same type.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    @CheckResult
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    /**
     * All four values are required and none may be null. validDays is a Long, so a caller holding
     * an Int must widen it first.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(invitationId: String, primaryUserName: String,
        vehicleName: String, validDays: Long): NavDirections =
        MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName,
        vehicleName, validDays)

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    /**
     * url and lorveNiaLinkPass have no default. The defaults opt into IdKit SSO and screenshots
     * and opt out of cookie storage and legals, so a caller needing the reverse must pass the flag
     * explicitly.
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
        requiresLegals: Boolean = false
    ): NavDirections = MainNavigationDirections.toWebView(url, lorveNiaLinkPass, title,
        requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    /**
     * title is nullable but has no default, so a caller must still write null to leave it out.
     * message and actions are always required, and forceVertical defaults to false.
     */
    @CheckResult
    public fun toAlertDialog(
        title: String?,
        message: String,
        actions: AlertActions,
        forceVertical: Boolean = false
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * The arguments match toAlertDialog, plus an optional parameter that defaults to null. This
     * builds a separate destination on MainNavigationDirections, so the two alert functions are
     * not interchangeable.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
        title: String?,
        message: String,
        actions: AlertActions,
        forceVertical: Boolean = false,
        parameter: String? = null
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(title, message, actions,
        forceVertical, parameter)

    /**
     * securedOperation is required and forwarded as the only argument.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)
  }
}
