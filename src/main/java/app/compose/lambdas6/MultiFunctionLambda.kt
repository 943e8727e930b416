/*
 * Implements a single Function1 whose behaviour is chosen by an integer type code, so one class
 * can act as many separate one-argument lambdas. Most branches cast the argument and then return
 * Unit, true or a value read from it. A few branches register dependency definitions instead.
 * Branches 2 and 3 work as a pair: branch 2 adds a singleton builder to a ModuleScope, and that
 * builder's factory is another instance of this class with type 3, which builds the
 * ChargingHistoryBffBridge when the locator resolves it.
 */
package app.compose.lambdas6

import app.util2.UtilityFunctions
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.ext.getFullName
import retrofit2.Retrofit
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.TimeUnit
import technology.veltenor.cat.utility.measurement.VolumeUnit
import kotlin.reflect.KClass

/**
 * Single-argument lambda whose body is selected by [type].
 */
class MultiFunctionLambda(val type: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Each branch casts its argument first, so an argument of the wrong type throws
        // ClassCastException instead of returning a value. Any type outside 0 to 28 falls to the
        // else branch, which expects a Koin Module.
        return when (type) {
            // The cast is the only check made, so any RecommendationCard yields true.
            0 -> {
                it as RecommendationCard
                true
            }
            1 -> (it as Int).toString()
            2 -> {
                val module = it as ModuleScope
                // The unchecked cast lets an instance of this class with type 3 serve as the
                // factory that turns a Lokator into the bridge.
                module.singles.add(SingleBuilderImpl(false, MultiFunctionLambda(3) as (Lokator) -> ChargingHistoryBffBridge, ChargingHistoryBffBridge::class))
                Unit
            }
            3 -> {
                // Fetches the Retrofit instance from the locator passed to the single factory,
                // then creates the service interface from it. The !! throws if create returns
                // null.
                val retrofit = UtilityFunctions.getFromLokator(it as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit
                val service = retrofit.create(ChargingHistoryService::class.java)!!
                ChargingHistoryBffBridge(service)
            }
            // Branches 4 to 11 only check that the argument is an HttpRequestBuilder and leave the
            // request unchanged.
            4 -> {
                it as HttpRequestBuilder
                Unit
            }
            5 -> {
                it as HttpRequestBuilder
                Unit
            }
            6 -> {
                it as HttpRequestBuilder
                Unit
            }
            7 -> {
                it as HttpRequestBuilder
                Unit
            }
            8 -> {
                it as HttpRequestBuilder
                Unit
            }
            9 -> {
                it as HttpRequestBuilder
                Unit
            }
            10 -> {
                it as HttpRequestBuilder
                Unit
            }
            11 -> {
                it as HttpRequestBuilder
                Unit
            }
            // True while the coroutine owner has not finished. The debug probes' isFinished is
            // private to the coroutines library, so it is called by its JVM name.
            12 -> {
                val probes = Class.forName("kotlinx.coroutines.debug.internal.DebugProbesImpl")
                val owner = Class.forName("kotlinx.coroutines.debug.internal.DebugProbesImpl\$CoroutineOwner")
                // isAccessible must be set before invoke, because isFinished is private.
                val isFinished = probes.getDeclaredMethod("isFinished", owner).apply { isAccessible = true }
                // Passes the static INSTANCE and the argument cast to the owner class, then
                // negates the result. An argument that is not a CoroutineOwner throws
                // ClassCastException at the cast.
                !(isFinished.invoke(probes.getField("INSTANCE").get(null), owner.cast(it)) as Boolean)
            }

            13 -> (it as KClass<*>).getFullName()

            14 -> {
                it as String
                Unit
            }
            15 -> {
                it as AppointmentStep
                Unit
            }
            16 -> {
                it as String
                Unit
            }
            17 -> {
                it as AppointmentStep
                Unit
            }
            // Branches 18 to 28 each read one measurement from a TripData in a fixed unit. The
            // nullable fields give null when they are absent, while averageSpeed, mileage and
            // travelTime are read without a null check. For example, mileage comes back in
            // kilometres and travelTime in minutes.
            18 -> (it as TripData).averageAuxiliaryConsumption?.getValue(EnergyUnit.KILOWATT_HOUR)
            19 -> (it as TripData).totalFuelConsumption?.getValue(VolumeUnit.LITER)
            20 -> (it as TripData).totalGasConsumption?.getValue(VolumeUnit.LITER)
            21 -> (it as TripData).averageSpeed.getValue(SpeedUnit.KM_PER_H)
            22 -> (it as TripData).averageElectricConsumption?.getValue(EnergyUnit.KILOWATT_HOUR)
            23 -> (it as TripData).averageFuelConsumption?.getValue(VolumeUnit.LITER)
            24 -> (it as TripData).averageGasConsumption?.getValue(VolumeUnit.LITER)
            25 -> (it as TripData).mileage.getValue(DistanceUnit.KILOMETER)
            26 -> (it as TripData).travelTime.getValue(TimeUnit.MINUTE)
            27 -> (it as TripData).totalAuxConsumption?.getValue(EnergyUnit.KILOWATT_HOUR)
            28 -> (it as TripData).totalElectricConsumption?.getValue(EnergyUnit.KILOWATT_HOUR)
            else -> {
                // Registers the HTTP client and two connectors as singletons, shared by every
                // injection. The view model is registered as a factory, so each request for it
                // builds a new instance.
                val module = it as Module
                module.single<HttpClient>(definition = ModuleDefinitionLambda(6) as Definition<HttpClient>)
                module.single<CapabilitiesFinder.Connector>(
                    definition = ModuleDefinitionLambda(7) as Definition<CapabilitiesFinder.Connector>
                )
                module.single<PelleBex.Connector>(
                    definition = ModuleDefinitionLambda(8) as Definition<PelleBex.Connector>
                )
                module.factory<ElectricDriveShareViewModel>(
                    definition = ModuleDefinitionLambda(9) as Definition<ElectricDriveShareViewModel>
                )
                Unit
            }
        }
    }
}
