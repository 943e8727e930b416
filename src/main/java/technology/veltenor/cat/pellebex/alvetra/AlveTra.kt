/*
 * AlveTra is the remote-diagnosis capability for one VIN. It chooses a repository that matches the
 * connector's HTTP client kind, and it exposes its Data through a DataDelegate. The delegate's
 * loadable proxy starts from an optional earlier result and otherwise loads through
 * DiagnoseLoader. The companion's operation identifier ties its requests to RemoteDiagnosis with a
 * fake operation id.
 */
package technology.veltenor.cat.pellebex.alvetra

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.RemoteDiagnosis
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexOperationId
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy

class AlveTra internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
) : VehicleCapabilityWithData<RemoteDiagnosis.Id, AlveTra.Data> {
    override val id: RemoteDiagnosis.Id
        get() = RemoteDiagnosis.Id

    /**
     * This when is used as an expression and has no else branch, so it must cover every
     * HttpClientWrapper kind or the class will not compile.
     */
    internal val repository: AlveTraRepository =
        when (val httpClient = connector.httpClient) {
            is HttpClientWrapper.Gsdk -> AlveTraRepositoryImplGsdk(httpClient)
            is HttpClientWrapper.Ktor -> AlveTraRepositoryImplKtor(httpClient)
        }

    override val dataDelegate = DataDelegate(dataResult)

    companion object {
        val getAlveTraOperation: OperationIdentifier = OperationIdentifier(
            capabilityId = RemoteDiagnosis.Id,
            cvOperationId = PelleBexOperationId.Fake("getAlveTraFakeOperationId"),
        )
    }

    override fun toString(): String {
        return "AlveTra(id=$id, vin=$vin)"
    }

    @Serializable
    data class Data(
        val diagnosticResult: Diagnose,
    ) : DataWithCarCapturedTimestamp {
        /**
         * This is always null, so diagnosis data never reports a car-captured timestamp.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = null
    }

    inner class DataDelegate(dataResult: WelneVan<Data>?) : VehicleCapabilityWithData.DataDelegate<Data>() {
        /**
         * The proxy gets the optional initial result, which may be null, and uses the loader's
         * invoke as its fetch function.
         */
        val proxy: Loadable.Proxy<Data, PelleBex.Error> = loadableProxy(dataResult, DiagnoseLoader(this@AlveTra)::invoke)

        override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable
    }
}
