/*
 * Stores the full set of route options in a Preferences DataStore, one key per field, and rebuilds
 * a RouteOptions object from each stored snapshot. Reads apply defaults for absent keys and clamp
 * the three state-of-charge percentages into ranges taken from NavigationTabConfiguration, so a
 * stored value outside the configured range still reads back inside it. Writes store the given
 * values as they are on the IO dispatcher. Clearing removes every key, so the next read yields the
 * defaults.
 */
package technology.veltenor.cat.navigation.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration

class RouteOptionsDataSourceImpl(
	private val routeOptionsDataStore: DataStore<Preferences>,
	private val ioDispatcher: CoroutineDispatcher,
	private val configuration: NavigationTabConfiguration
) : RouteOptionsDataSource {
	/**
	 * Defaults apply only when a key is absent, and they pass through the same clamping as stored
	 * values, so a default outside the configured range is also adjusted.
	 */
	companion object {
		const val DEFAULT_START_SOC_VALUE = 100
		const val DEFAULT_MIN_SOC_AT_CHARGING_STOPS_VALUE = 10
		const val DEFAULT_MIN_SOC_AT_DESTINATION_VALUE = 10

		/**
		 * The name strings are the identifiers under which values are persisted; renaming one
		 * leaves existing stored values unread, and reads fall back to the defaults.
		 */
		internal val socAtStart = intPreferencesKey(name = "SOC_AT_START_IN_PERCENT")
		private val minSocAtChargingStopsKey = intPreferencesKey(name = "MIN_SOC_AT_CHARGING_STOPS_IN_PERCENT")
		private val minSocAtDestinationKey = intPreferencesKey(name = "MIN_SOC_AT_DESTINATION_IN_PERCENT")
		private val avoidTollwaysKey = booleanPreferencesKey(name = "AVOID_TOLLWAYS")
		private val avoidHighwaysKey = booleanPreferencesKey(name = "AVOID_HIGHWAYS")
		private val avoidVignetteWaysKey = booleanPreferencesKey(name = "AVOID_VIGNETTEWAYS")
		private val avoidFerriesKey = booleanPreferencesKey(name = "AVOID_FERRIES")
		private val avoidHovLanesKey = booleanPreferencesKey(name = "AVOID_HOV_LANES")
		private val avoidCarTrainsKey = booleanPreferencesKey(name = "AVOID_CAR_TRAINS")
		private val avoidEtcTransponderKey = booleanPreferencesKey(name = "AVOID_ETC_TRANSPONDER")
		private val withTrafficKey = booleanPreferencesKey(name = "WITH_TRAFFIC")
		private val preferredChargingOperatorsKey = stringSetPreferencesKey(name = "PREFERRED_CPOS")
		private val avoidChargingOperatorsKey = stringSetPreferencesKey(name = "AVOID_CPOS")
		private val calculateAlternativeRoutesKey = booleanPreferencesKey(name = "CALCULATE_ALTERNATIVE_ROUTES")
		private val usePreferredMspKey = booleanPreferencesKey(name = "USE_PREFERRED_MSP")
		private val preferLanveZoKey = booleanPreferencesKey(name = "PREFER_PLUG_AND_CHARGE")
		private val preferSelectedPartnersKey = booleanPreferencesKey(name = "PREFER_SELECTED_PARTNERS")
	}

	/**
	 * Example: with a configured start range of 20 to 90, a stored start value of 100 reads as 90,
	 * a missing value takes the default 100 and also reads as 90, and a stored 5 reads as 20.
	 * coerceIn throws if a configured minimum exceeds its maximum.
	 */
	private fun toRouteOptions(preferences: Preferences): RouteOptions {
		// Stored values are clamped to the range allowed by the configuration
		val startSoCValue = (preferences[socAtStart] ?: DEFAULT_START_SOC_VALUE)
			.coerceIn(
				configuration.minCurrentSoC,
				configuration.maxCurrentSoC
			)
		val minSoCAtChargingStopsValue = (preferences[minSocAtChargingStopsKey] ?: DEFAULT_MIN_SOC_AT_CHARGING_STOPS_VALUE)
			.coerceIn(
				configuration.minSoCAtChargingStops,
				configuration.maxSoCAtChargingStops
			)
		val minSoCAtDestinationValue = (preferences[minSocAtDestinationKey] ?: DEFAULT_MIN_SOC_AT_DESTINATION_VALUE)
			.coerceIn(
				configuration.minSoCAtDestination,
				configuration.maxSoCAtDestination
			)

		val startSoC = Percent(startSoCValue)
		val minSoCAtChargingStops = Percent(minSoCAtChargingStopsValue)
		val minSoCAtDestination = Percent(minSoCAtDestinationValue)
		val avoidTollways = preferences[avoidTollwaysKey] ?: false
		val avoidHighways = preferences[avoidHighwaysKey] ?: false
		val avoidVignetteWays = preferences[avoidVignetteWaysKey] ?: false
		val avoidFerries = preferences[avoidFerriesKey] ?: false
		val avoidHovLanes = preferences[avoidHovLanesKey] ?: false
		val avoidCarTrains = preferences[avoidCarTrainsKey] ?: false
		// Unlike the other flags, avoiding ETC transponder roads and routing with traffic default
		// to true when nothing is stored.
		val avoidEtcTransponder = preferences[avoidEtcTransponderKey] ?: true
		val withTraffic = preferences[withTrafficKey] ?: true
		// Missing operator sets read as empty, so an empty set and an absent key look the same to
		// callers.
		val preferredChargingParkOperators = preferences[preferredChargingOperatorsKey] ?: emptySet()
		val avoidChargingParkOperators = preferences[avoidChargingOperatorsKey] ?: emptySet()
		val calculateAlternativeRoutes = preferences[calculateAlternativeRoutesKey] ?: false
		val usePreferredMSPs = preferences[usePreferredMspKey] ?: false
		val preferLanveZo = preferences[preferLanveZoKey] ?: false

		val preferSelectedPartners = preferences[preferSelectedPartnersKey] ?: false

		return RouteOptions(
			startSoC = startSoC,
			minSoCAtChargingStops = minSoCAtChargingStops,
			minSoCAtDestination = minSoCAtDestination,
			avoidTollways = avoidTollways,
			avoidHighways = avoidHighways,
			avoidVignetteWays = avoidVignetteWays,
			avoidFerries = avoidFerries,
			avoidHovLanes = avoidHovLanes,
			avoidCarTrains = avoidCarTrains,
			avoidEtcTransponder = avoidEtcTransponder,
			calculateAlternativeRoutes = calculateAlternativeRoutes,
			usePreferredMSPs = usePreferredMSPs,
			preferSelectedPartners = preferSelectedPartners,
			preferLanveZo = preferLanveZo,
			withTraffic = withTraffic,
			preferredChargingParkOperators = preferredChargingParkOperators,
			avoidChargingParkOperators = avoidChargingParkOperators
		)
	}

	/**
	 * Each access of this getter builds a new flow from the store's data. mapLatest cancels a
	 * conversion still running when a newer snapshot arrives. distinctUntilChanged drops results
	 * equal, by RouteOptions equality, to the last one emitted, so an edit that rewrites identical
	 * values, or that clamps to the same result, emits nothing new.
	 */
	override val data: Flow<RouteOptions>
		get() = routeOptionsDataStore.data.mapLatest { preferences ->
			toRouteOptions(preferences = preferences)
		}.distinctUntilChanged()

	override suspend fun update(
		updatedRouteOptions: RouteOptions
	): Unit = withContext(
		ioDispatcher
	) {
		// All seventeen keys are written in one edit transaction, so observers never see a partly
		// applied update. Values are stored unclamped and are only clamped when read back.
		routeOptionsDataStore.edit { preferences ->
			preferences[socAtStart] = updatedRouteOptions.startSoC.value
			preferences[minSocAtChargingStopsKey] = updatedRouteOptions.minSoCAtChargingStops.value
			preferences[minSocAtDestinationKey] = updatedRouteOptions.minSoCAtDestination.value
			preferences[avoidTollwaysKey] = updatedRouteOptions.avoidTollways
			preferences[avoidHighwaysKey] = updatedRouteOptions.avoidHighways
			preferences[avoidVignetteWaysKey] = updatedRouteOptions.avoidVignetteWays
			preferences[avoidFerriesKey] = updatedRouteOptions.avoidFerries
			preferences[avoidHovLanesKey] = updatedRouteOptions.avoidHovLanes
			preferences[avoidCarTrainsKey] = updatedRouteOptions.avoidCarTrains
			preferences[avoidEtcTransponderKey] = updatedRouteOptions.avoidEtcTransponder
			preferences[withTrafficKey] = updatedRouteOptions.withTraffic
			preferences[preferredChargingOperatorsKey] = updatedRouteOptions.preferredChargingParkOperators
			preferences[avoidChargingOperatorsKey] = updatedRouteOptions.avoidChargingParkOperators
			preferences[calculateAlternativeRoutesKey] = updatedRouteOptions.calculateAlternativeRoutes
			preferences[usePreferredMspKey] = updatedRouteOptions.usePreferredMSPs
			preferences[preferLanveZoKey] = updatedRouteOptions.preferLanveZo
			preferences[preferSelectedPartnersKey] = updatedRouteOptions.preferSelectedPartners
		}
	}

	/**
	 * Removing every key, rather than writing values, makes the next read fall back to the
	 * defaults, including true for the two flags that default to true.
	 */
	override suspend fun clear(): Unit = withContext(ioDispatcher) {
		routeOptionsDataStore.edit {
			it.clear()
		}
	}
}
