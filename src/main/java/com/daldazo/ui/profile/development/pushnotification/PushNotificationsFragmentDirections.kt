package com.daldazo.ui.profile.development.pushnotification

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor means this class is never instantiated; it exists only for its
 * companion. Every entry is a destination reachable from this fragment, and each one builds its
 * NavDirections by forwarding to MainNavigationDirections. No entry targets a destination of this
 * fragment alone.
 */
class PushNotificationsFragmentDirections private constructor() {
  companion object {
    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.toAccessStatus()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections = MainNavigationDirections.toActivateMelriNiaMode()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toAlertDialog(
        title: String?,
        message: String,
        actions: AlertActions,
        forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.toAlertDialog(title, message, actions, forceVertical)

    /**
     * Alternative generated directions for a NavDirection.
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
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.toAppRatingDialog(ratingTrigger)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.toTelvaTiaDebug()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.toTelvaTiaPending()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.toAutomaticGalsaTroInfo()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.toGarsaRen()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.toCatEvleTec()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcase()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.toCatFeatureShowcaseUI()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.toCatVideoTeaserFragment()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.toChargingPoi(type)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.toCompleteTelvaTia()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toConsent(): NavDirections = MainNavigationDirections.toConsent()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.toDataSavingMode()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.toBelriNexFragment()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.toDestinationOverridden()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.toEducateGuest()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.toEnvironmentsChange()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.toFeatureFlags()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.toFleetVehicle()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.toIntelligentPowerSaving()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.toLegalTextLink()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.toLimitedFeature()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.toLocationDeactivated()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.toLogout()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.toZendeNor()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.toMlConsent()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.toMlKitConsent()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.toModVehicleInfo()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.toNewConsent()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toPelsaRiaFragment(securedOperation)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.toOutsideTemperatureInfoModal()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toPushNotifications(): NavDirections = MainNavigationDirections.toPushNotifications()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.toRenamingOnboardingFragment()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.toRetryTelvaTia()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.toScanCode(resultDestinationId)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null,
        vin: String? = null): NavDirections =
        MainNavigationDirections.toSecondaryAndGuestUserModalFragment(pushType, vin)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.toSecondaryUserTelvaTia()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
        invitationId: String,
        primaryUserName: String,
        vehicleName: String,
        validDays: Long,
    ): NavDirections = MainNavigationDirections.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.toEldaVoBiometrics(securedOperation)

    /**
     * Alternative generated directions for a NavDirection.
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
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.toCyreTroActivationBottomSheet()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections = MainNavigationDirections.toSplash(close)

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.toUviFragment()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.toVehicleLostInternet()

    /**
     * Alternative generated directions for a NavDirection.
     */
    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.toVehicleOffline()

    /**
     * Alternative generated directions for a NavDirection.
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
