/*
 * Gives the secondary and guest user modal a set of navigation actions, each reached through the
 * companion object. None of them builds directions itself: each forwards its arguments unchanged
 * to the same-named function on MainNavigationDirections and returns that NavDirections. Every
 * parameter is passed on explicitly, so the default values declared here are the ones that take
 * effect for callers of this class. Because of @CheckResult, a call whose result is not handed to
 * a navigation call is flagged.
 */
package com.daldazo.ui.bottomnav.secondaryguestuser

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor means no instance is ever created, so the companion object is the only
 * way in.
 */
class SecondaryAndGuestUserModalFragmentDirections private constructor() {
  public companion object {
    /**
     * pushType and vin have the same names as the fields the view model in this package reads from
     * its args. There, a null pushType gives an empty title and body, and a null vin skips the
     * role update.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? = null):
        NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    @CheckResult
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    /**
     * The default of -1 is forwarded as is, so a caller that leaves out resultDestinationId still
     * sends an explicit value.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    /**
     * ratingTrigger has no default, so every call site must supply it.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

    /**
     * close defaults to false here and is always passed on explicitly, so callers that leave it
     * out get false.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    /**
     * title may be null, but message and actions are required. forceVertical defaults to false.
     * The four values are forwarded by position, so their order must match
     * MainNavigationDirections.toAlertDialog.
     */
    @CheckResult
    public fun toAlertDialog(
        title: String?,
        message: String,
        actions: AlertActions,
        forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    /**
     * All four values are required. Three of them are Strings, so swapping invitationId,
     * primaryUserName or vehicleName would still compile. Keep the order of this forwarding call
     * the same as the parameter list.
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
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    /**
     * Only the trigger is required. The biometric flags default to false and the error code to 0,
     * so a caller with no biometric outcome passes the trigger alone. Arguments are forwarded by
     * position, so parameter order must match MainNavigationDirections.toEldaVoFragment.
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

    /**
     * type has no default, so the caller always picks which ChargingPoiItemType the target opens
     * with.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    /**
     * Only url and lorveNiaLinkPass are required. By default SSO is required, screenshots are
     * allowed, cookies are not stored, legals are not required, and there is no title and no JS
     * interface qualifier. The eight arguments are forwarded by position, so any reorder here must
     * be mirrored in the call.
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

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * Like toPelsaRiaFragment below, this takes only a SecuredOperation and forwards it unchanged.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toLocationDeactivated(): NavDirections = MainNavigationDirections.toLocationDeactivated()

    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * This matches toAlertDialog with one more trailing parameter that defaults to null. Calling
     * it with only the first three arguments sends forceVertical false and parameter null.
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

    /**
     * securedOperation is required and is passed straight through.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)
  }
}
