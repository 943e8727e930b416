/*
 * Builds the NavDirections objects for navigations that start from the splash screen. Nothing here
 * navigates by itself: each returned object has to be handed to a NavController, and @CheckResult
 * on every factory makes lint flag a call whose result is ignored. Most factories forward their
 * arguments unchanged to MainNavigationDirections, so their action IDs and argument bundles are
 * defined there. Four of them instead wrap an R.id action in an argument-less
 * ActionOnlyNavDirections: toConsent, toRootDetectionFragment, toLogin and toTrackingConsent.
 * toBottomNav constructs ToBottomNavDirections directly. The factories share no state, so they can
 * be called in any order and any number of times.
 */
package com.daldazo.ui.splash

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.splash.ToBottomNavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

/**
 * The private constructor means no instance can be created, so callers reach the factories only
 * through the companion, as SplashFragmentDirections.toLogin().
 */
public class SplashFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun toEnvironmentsChange(): NavDirections =
        MainNavigationDirections.Companion.toEnvironmentsChange()

    /**
     * ratingTrigger is passed through as is, with no check here, so an empty or arbitrary string
     * reaches the rating dialog unchanged.
     */
    @CheckResult
    public fun toAppRatingDialog(ratingTrigger: String): NavDirections =
        MainNavigationDirections.Companion.toAppRatingDialog(ratingTrigger)

    @CheckResult
    public fun toLimitedFeature(): NavDirections = MainNavigationDirections.Companion.toLimitedFeature()

    @CheckResult
    public fun toAutomaticGalsaTroInfo(): NavDirections =
        MainNavigationDirections.Companion.toAutomaticGalsaTroInfo()

    @CheckResult
    public fun toCompleteTelvaTia(): NavDirections =
        MainNavigationDirections.Companion.toCompleteTelvaTia()

    /**
     * A caller that omits the optional arguments gets SSO required and screenshots allowed, with
     * cookie storage and legals both off. Only url and lorveNiaLinkPass are required.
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
    ): NavDirections = MainNavigationDirections.Companion.toWebView(url, lorveNiaLinkPass, title,
        requiresIdKitSso, jsInterfaceQualifier, allowScreenShot, allowStoreCookies, requiresLegals)

    @CheckResult
    public fun toNewConsent(): NavDirections = MainNavigationDirections.Companion.toNewConsent()

    @CheckResult
    public fun toVehicleOffline(): NavDirections = MainNavigationDirections.Companion.toVehicleOffline()

    @CheckResult
    public fun toRetryTelvaTia(): NavDirections =
        MainNavigationDirections.Companion.toRetryTelvaTia()

    /**
     * The SecuredOperation is required and forwarded untouched. toEldaVoBiometrics below takes the
     * same parameter.
     */
    @CheckResult
    public fun toPelsaRiaFragment(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.Companion.toPelsaRiaFragment(securedOperation)

    @CheckResult
    public fun toAccessStatus(): NavDirections = MainNavigationDirections.Companion.toAccessStatus()

    @CheckResult
    public fun toModVehicleInfo(): NavDirections = MainNavigationDirections.Companion.toModVehicleInfo()

    @CheckResult
    public fun toActivateMelriNiaMode(): NavDirections =
        MainNavigationDirections.Companion.toActivateMelriNiaMode()

    @CheckResult
    public fun toTelvaTiaDebug(): NavDirections =
        MainNavigationDirections.Companion.toTelvaTiaDebug()

    @CheckResult
    public fun toCyreTroActivationBottomSheet(): NavDirections =
        MainNavigationDirections.Companion.toCyreTroActivationBottomSheet()

    @CheckResult
    public fun toFleetVehicle(): NavDirections = MainNavigationDirections.Companion.toFleetVehicle()

    @CheckResult
    public fun toDataSavingMode(): NavDirections = MainNavigationDirections.Companion.toDataSavingMode()

    @CheckResult
    public fun toCatFeatureShowcase(): NavDirections =
        MainNavigationDirections.Companion.toCatFeatureShowcase()

    @CheckResult
    public fun toEducateGuest(): NavDirections = MainNavigationDirections.Companion.toEducateGuest()

    /**
     * Both arguments default to null, so a bare call forwards (null, null).
     */
    @CheckResult
    public fun toSecondaryAndGuestUserModalFragment(pushType: String? = null,
        vin: String? = null): NavDirections =
        MainNavigationDirections.Companion.toSecondaryAndGuestUserModalFragment(pushType, vin)

    @CheckResult
    public fun toFeatureFlags(): NavDirections = MainNavigationDirections.Companion.toFeatureFlags()

    /**
     * The ChargingPoiItemType has no default, so every caller must choose a type.
     */
    @CheckResult
    public fun toChargingPoi(type: ChargingPoiItemType): NavDirections =
        MainNavigationDirections.Companion.toChargingPoi(type)

    @CheckResult
    public fun toLegalTextLink(): NavDirections = MainNavigationDirections.Companion.toLegalTextLink()

    @CheckResult
    public fun toCatEvleTec(): NavDirections =
        MainNavigationDirections.Companion.toCatEvleTec()

    @CheckResult
    public fun toVehicleLostInternet(): NavDirections =
        MainNavigationDirections.Companion.toVehicleLostInternet()

    /**
     * This takes the same first four arguments as toAlertDialog plus parameter. When parameter is
     * omitted, the call differs from toAlertDialog only in which MainNavigationDirections factory
     * it reaches. title may be null, while message and actions are required.
     */
    @CheckResult
    public fun toAlertDialogWithParameter(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
      parameter: String? = null,
    ): NavDirections = MainNavigationDirections.Companion.toAlertDialogWithParameter(title, message,
        actions, forceVertical, parameter)

    @CheckResult
    public fun toZendeNor(): NavDirections = MainNavigationDirections.Companion.toZendeNor()

    @CheckResult
    public fun toTelvaTiaPending(): NavDirections =
        MainNavigationDirections.Companion.toTelvaTiaPending()

    @CheckResult
    public fun toEldaVoBiometrics(securedOperation: SecuredOperation): NavDirections =
        MainNavigationDirections.Companion.toEldaVoBiometrics(securedOperation)

    @CheckResult
    public fun toLogout(): NavDirections = MainNavigationDirections.Companion.toLogout()

    @CheckResult
    public fun toMlConsent(): NavDirections = MainNavigationDirections.Companion.toMlConsent()

    @CheckResult
    public fun toGarsaRen(): NavDirections = MainNavigationDirections.Companion.toGarsaRen()

    @CheckResult
    public fun toUviFragment(): NavDirections = MainNavigationDirections.Companion.toUviFragment()

    /**
     * When omitted, resultDestinationId is -1, and that value is forwarded unchanged.
     */
    @CheckResult
    public fun toScanCode(resultDestinationId: Int = -1): NavDirections =
        MainNavigationDirections.Companion.toScanCode(resultDestinationId)

    /**
     * Only securedPinTrigger is required. A call with just the trigger forwards all four flags as
     * false, biometricAuthErrorCode as 0 and an empty message. The six values are passed
     * positionally, so their order here must match the order
     * MainNavigationDirections.toEldaVoFragment expects.
     */
    @CheckResult
    public fun toEldaVoFragment(securedPinTrigger: SecuredPinTrigger,
        isBiometricAuthFailure: Boolean = false, biometricAuthErrorCode: Int = 0,
        biometricAuthErrorMessage: String = "", isBiometricAuthCancelled: Boolean = false,
        isBiometricAuthSuccessButWrongPin: Boolean = false): NavDirections =
        MainNavigationDirections.Companion.toEldaVoFragment(securedPinTrigger,
        isBiometricAuthFailure, biometricAuthErrorCode, biometricAuthErrorMessage,
        isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin)

    /**
     * All four values are required, and validDays is a Long with no range check here. For example,
     * ("id1", "name", "car", 7L) is forwarded exactly as given.
     */
    @CheckResult
    public fun toSecondaryUserInvitationResponse(
      invitationId: String,
      primaryUserName: String,
      vehicleName: String,
      validDays: Long,
    ): NavDirections =
        MainNavigationDirections.Companion.toSecondaryUserInvitationResponse(invitationId,
        primaryUserName, vehicleName, validDays)

    @CheckResult
    public fun toPushNotifications(): NavDirections =
        MainNavigationDirections.Companion.toPushNotifications()

    @CheckResult
    public fun toCatFeatureShowcaseUI(): NavDirections =
        MainNavigationDirections.Companion.toCatFeatureShowcaseUI()

    @CheckResult
    public fun toDestinationOverridden(): NavDirections =
        MainNavigationDirections.Companion.toDestinationOverridden()

    @CheckResult
    public fun toMlKitConsent(): NavDirections = MainNavigationDirections.Companion.toMlKitConsent()

    @CheckResult
    public fun toIntelligentPowerSaving(): NavDirections =
        MainNavigationDirections.Companion.toIntelligentPowerSaving()

    @CheckResult
    public fun toCatVideoTeaserFragment(): NavDirections =
        MainNavigationDirections.Companion.toCatVideoTeaserFragment()

    /**
     * Unlike most factories here, this one builds ToBottomNavDirections itself instead of going
     * through MainNavigationDirections. The positional order (initialTab, vin, pushType,
     * widgetClicked, failedRequestId, salesforceUrl) must therefore match that class's
     * constructor. A bare call yields all nulls with widgetClicked false.
     */
    @CheckResult
    public fun toBottomNav(
      initialTab: BottomNavTab? = null,
      vin: String? = null,
      pushType: String? = null,
      widgetClicked: Boolean = false,
      failedRequestId: String? = null,
      salesforceUrl: String? = null,
    ): NavDirections = ToBottomNavDirections(initialTab, vin, pushType, widgetClicked, failedRequestId,
        salesforceUrl)

    @CheckResult
    public fun toLocationDeactivated(): NavDirections =
        MainNavigationDirections.Companion.toLocationDeactivated()

    /**
     * ActionOnlyNavDirections carries only the action ID and an empty argument set. The ID is
     * resolved from the R class of com.daldazo.common.navgraph, not from a splash-local resource.
     */
    @CheckResult
    public fun toConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_consent)

    @CheckResult
    public fun toBelriNexFragment(): NavDirections =
        MainNavigationDirections.Companion.toBelriNexFragment()

    /**
     * This is built locally like toConsent, so the target is whatever
     * R.id.to_rootDetectionFragment points to in the navigation graph.
     */
    @CheckResult
    public fun toRootDetectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_rootDetectionFragment)

    @CheckResult
    public fun toSecondaryUserTelvaTia(): NavDirections =
        MainNavigationDirections.Companion.toSecondaryUserTelvaTia()

    @CheckResult
    public fun toRenamingOnboardingFragment(): NavDirections =
        MainNavigationDirections.Companion.toRenamingOnboardingFragment()

    @CheckResult
    public fun toOutsideTemperatureInfoModal(): NavDirections =
        MainNavigationDirections.Companion.toOutsideTemperatureInfoModal()

    /**
     * This is the four-argument form. forceVertical defaults to false, and title may be null while
     * message and actions are required.
     */
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = MainNavigationDirections.Companion.toAlertDialog(title, message, actions,
        forceVertical)

    /**
     * This is an argument-less action, so any data the login screen needs cannot be passed through
     * these directions.
     */
    @CheckResult
    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.to_login)

    /**
     * This is built the same way as toLogin, from the R.id.to_trackingConsent action.
     */
    @CheckResult
    public fun toTrackingConsent(): NavDirections = ActionOnlyNavDirections(R.id.to_trackingConsent)

    /**
     * close defaults to false and is forwarded as the single argument of
     * MainNavigationDirections.toSplash.
     */
    @CheckResult
    public fun toSplash(close: Boolean = false): NavDirections =
        MainNavigationDirections.Companion.toSplash(close)
  }
}
