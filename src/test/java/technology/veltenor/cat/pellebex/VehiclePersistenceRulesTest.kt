package technology.veltenor.cat.pellebex

import com.daldazo.lorvenia.HostRunner
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The vehicle data the connected-vehicle SDK persists (Vehicle.persistableData, in its connector's
 * Json) is read back by the SDK's own parse on the next start (Vehicle.Persistence.init).
 */
@RunWith(HostRunner::class)
class VehiclePersistenceRulesTest {

    @Test
    fun persistedVehicleDataParsesBack() {
        val connector = PelleBex.Connector(
            httpClient = HttpClient(OkHttp),
            baseUrl = "https://bff.example",
            languageTag = "en",
            capabilitiesProvider = { TODO() },
            applicationContext = RuntimeEnvironment.getApplication(),
        )
        val vehicle = Vehicle("WVWZZZTESTVIN0001", connector)
        val (persistence, error) = Vehicle.Persistence.init(connector, vehicle.persistableData())
        vehicle.stop()
        assertNull(error)
        assertNotNull(persistence.vehiclePersistableData)
    }
}
