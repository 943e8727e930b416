/*
 * Builds the navigation targets reachable from the tracking consent modal, each returned as
 * NavDirections for a NavController to navigate with. The constructor is private, so callers use
 * the companion methods directly, for example TrackingConsentModalFragmentDirections.toConsent().
 * Every method except toBottomNav forwards its arguments unchanged to the matching
 * MainNavigationDirections method. Apart from the default values declared here, the class adds no
 * argument handling of its own. Each method carries @CheckResult, so lint flags a call whose
 * result is dropped, since building directions does not navigate by itself.
 */
package com.daldazo.ui.tracking

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import bottomnav.ToBottomNavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

class TrackingConsentModalFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, like the other no-argument methods below, and returns exactly what
     * MainNavigationDirections.toAccessStatus returns.
     */
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * Arguments are passed by name, so the call stays correct even if MainNavigationDirections
     * declares them in another order. title may be null, message and actions are required, and
     * forceVertical is false unless given.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(
      title = title,
      message = message,
      actions = actions,
      forceVertical = forceVertical
    )

    /**
     * Works like toAlertDialog but adds an optional parameter string, which defaults to null here
     * and is forwarded as is.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.toAlertDialogWithParameter(
      title = title,
      message = message,
      actions = actions,
      forceVertical = forceVertical,
      parameter = parameter
    )

    /**
     * ratingTrigger is required and is passed by position as the only argument.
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

    /**
     * Unlike the other methods, this one builds ToBottomNavDirections directly and passes its six
     * values by position, so their order must match that constructor's parameters. vin, pushType,
     * failedRequestId and salesforceUrl are all nullable Strings, so a swap between them would
     * still compile. Called with no arguments, it yields null for every nullable value and false
     * for widgetClicked.
     */
    @CheckResult
    public fun toBottomNav(
      initialTab: BottomNavTab? = null,
      vin: String? = null,
      pushType: String? = null,
      widgetClicked: Boolean = false,
      failedRequestId: String? = null,
      salesforceUrl: String? = null,
    ): NavDirections = ToBottomNavDirections(
      initialTab,
      vin,
      pushType,
      widgetClicked,
      failedRequestId,
      salesforceUrl
    )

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
     * The ChargingPoiItemType has no default, so every caller must choose one; it is forwarded by
     * position.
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

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * The SecuredOperation is required; toEldaVoBiometrics below takes the same type and forwards
     * it the same way.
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
     * When no destination id is given, -1 is forwarded; this class does nothing else with the
     * value.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * pushType and vin are both nullable Strings passed by position, so their order here must
     * match MainNavigationDirections.toSecondaryAndGuestUserModalFragment. Both default to null.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null, vin: String? =
        null): NavDirections = MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType,
        vin)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * All four values are required and passed by position. The first three are Strings, so the
     * compiler would not catch two of them being swapped.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections =
        MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId, primaryUserName,
        vehicleName, validDays)

    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Only securedPinTrigger is required. If the biometric values are left out, every flag
     * defaults to false and the error code to 0, and all six values are forwarded by name.
     */
    @CheckResult
    public fun toEldaVoFragment(
      securedPinTrigger: SecuredPinTrigger,
      isBiometricAuthFailure: Boolean = false,
      biometricAuthErrorCode: Int = 0,
      biometricAuthErrorMessage: String = "",
      isBiometricAuthCancelled: Boolean = false,
      isBiometricAuthSuccessButWrongPin: Boolean = false,
    ): NavDirections = MainNavigationDirections.toEldaVoFragment(
      securedPinTrigger = securedPinTrigger,
      isBiometricAuthFailure = isBiometricAuthFailure,
      biometricAuthErrorCode = biometricAuthErrorCode,
      biometricAuthErrorMessage = biometricAuthErrorMessage,
      isBiometricAuthCancelled = isBiometricAuthCancelled,
      isBiometricAuthSuccessButWrongPin = isBiometricAuthSuccessButWrongPin
    )

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * close defaults to false and is forwarded unchanged.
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
     * url and lorveNiaLinkPass are required. requiresIdKitSso and allowScreenShot default to true,
     * allowStoreCookies and requiresLegals to false, and title and jsInterfaceQualifier to null,
     * so a caller must pass false explicitly to turn off either of the first two.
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
      url = url,
      lorveNiaLinkPass = lorveNiaLinkPass,
      title = title,
      requiresIdKitSso = requiresIdKitSso,
      jsInterfaceQualifier = jsInterfaceQualifier,
      allowScreenShot = allowScreenShot,
      allowStoreCookies = allowStoreCookies,
      requiresLegals = requiresLegals
    )
  }
}
