/*
 * Bundles what the navigation tab takes from its host into one value: fixed settings such as
 * stage, market, brand and endpoints, plus functions for values read on demand.
 */
package technology.veltenor.cat.navigation.ui.core.configuration

import java.util.Locale

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources

/**
 * tokenProvider is a suspend function and can only be invoked from a coroutine; getSystemOfUnit
 * and getUserLocale are functions, so each call yields the current value. The SoC bounds come in
 * min/max pairs for current charge, charging stops and destination.
 */
@InternalApi
data class NavigationTabConfiguration(
    val stage: Stage,
    val tokenProvider : suspend () -> String,
    val modGeneration: MODGeneration,
    val getSystemOfUnit: () -> SystemOfUnit,
    val navigationResources: NavigationResources,
    val market: Market,
    val brand: Brand,
    val getUserLocale: () -> Locale,
    val googlePlacesApiKey: String,
    val endpoints: Endpoints,
    val navigationFeatures: NavigationFeatures,
    val minCurrentSoC: Int,
    val maxCurrentSoC: Int,
    val minSoCAtChargingStops: Int,
    val maxSoCAtChargingStops: Int,
    val minSoCAtDestination: Int,
    val maxSoCAtDestination: Int,
)
