package com.daldazo.cat.garteno.ui.routing

import android.app.Application
import com.daldazo.identitykit.IdKitToken
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.sdk.vw.createNavigationSDK
import technology.veltenor.cat.navigation.ui.core.NavigationSDK
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings
import veltenor.charging.evrovex.sdk.EvroVexSdk

/**
 * Builds the navigation SDK of the routing screen: the VW SDK for the user's market and stage, with
 * the ID kit's current access token, the device locale, the chosen unit system and the shared
 * vehicles flow.
 */
internal object NavigationSDKFactory {

    fun create(
        vehicles: StateFlow<List<Vehicle>>,
        systemOfUnit: () -> SystemOfUnit,
        idKitToken: () -> IdKitToken,
        application: Application,
        navigationStrings: NavigationStrings,
        market: Market,
        getUserLocale: () -> Locale,
        stage: Stage,
        chargingSdk: EvroVexSdk?,
    ): NavigationSDK = createNavigationSDK(
        market = market,
        // Without a current token the SDK gets an empty one, as a signed-out request.
        tokenProvider = { idKitToken().getCurrentToken()?.raw?.accessToken.orEmpty() },
        getUserLocale = getUserLocale,
        getSystemOfUnit = systemOfUnit,
        context = application,
        strings = navigationStrings,
        stage = stage,
        vehiclesFlow = vehicles,
        // The features the tree's routing SDK is built with (garteno/ui/RoutingSdkProvider kind 1).
        navigationFeatures = NavigationFeatures(hasAddStopover = true, hasBasicSearch = true, hasMapSettings = true),
        chargingSdk = chargingSdk,
    )
}
