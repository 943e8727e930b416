package com.daldazo.lorvenia

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.MobilityServiceProvider
import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.search.createSearchApi
import technology.veltenor.cat.navigation.search.model.SearchConfig
import technology.veltenor.cat.navigation.search.model.SearchMarketCountryCoding
import technology.veltenor.cat.navigation.search.model.SearchOem
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchQueryFilter
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle

/** Rules that the CAT navigation's jobs rest on, on the device (Robolectric) as the app runs them. */
@RunWith(HostRunner::class)
@OptIn(InternalApi::class)
class NavigationRulesTest {

    /** A search whose service can't be reached ends with no results (logged), not with an error thrown at its collector. */
    @Test
    fun failedSearchEndsWithoutResults() = runBlocking {
        // The loopback, where nothing answers on the search port.
        val api = createSearchApi({ "token" }, SearchConfig(SearchMarketCountryCoding.EU, Locale.GERMANY, SearchOem.Volkswagen, "127.0.0.1"))
        try {
            assertEquals(emptyList<Any>(), api.search(SearchQuery(query = "Hannover", filters = emptyList())).toList())
        } finally {
            api.shutdown()
        }
    }

    /** The Serializable models survive Java serialization: a map area's query with its filters and a vehicle. */
    @Test
    fun serializableModelsWriteAndReadBack() {
        val query = SearchQuery(
            filters = listOf(SearchQueryFilter.ChargingStation, SearchQueryFilter.ChargingPreferredList(listOf("1"))),
            boundingBox = BoundingBox(Coordinate(52.4, 9.8), Coordinate(52.3, 9.7))
        )
        val vehicle = Vehicle(VehicleIdentifier.VIN("TESTVIN0000000001"), "Car", true, engineType = EngineType.Electric(Percent(80)))
        for (model in listOf<Any>(query, vehicle)) {
            val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(model) } }.toByteArray()
            assertEquals(model, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
        }
    }

    /** A compass route started in destination memory asks for the brand's charging service only when its preference is on. */
    @Test
    fun compassGuidanceKeepsBrandChargingPreference() = runBlocking {
        val started = mutableListOf<Set<MobilityServiceProvider>?>()
        val unused = java.lang.reflect.Proxy.newProxyInstance(WelteTro::class.java.classLoader, arrayOf(WelteTro::class.java)) { _, _, _ -> null } as WelteTro
        val welteTro = object : WelteTro by unused {
            override suspend fun startGuidance(guidance: Guidance): Result<Guidance> =
                Result.success(guidance.also { started += it.evRouteOptions?.preferBrandChargingService })
        }
        for (prefer in listOf(true, false)) {
            StartGuidanceWithWelteTroUseCase(welteTro)(
                """{"guidance":{"destinations":[],"lastModifiedTime":"2026-12-21T10:00:00","evRouteOptions":{"preferBrandChargingService":$prefer}}}"""
            )
        }
        assertEquals(listOf(setOf(MobilityServiceProvider.WE_CHARGE), null), started)
    }
}
