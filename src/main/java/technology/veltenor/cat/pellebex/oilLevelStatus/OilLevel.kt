/*
 * OilLevel is the oil-level capability for one vehicle, identified by vin and connector. Its data
 * is served through an inner DataDelegate, which wraps a loadable proxy. That proxy starts from an
 * optional data result and loads through an OilLevelLoader built for this capability. When a
 * selective vehicle status arrives, the delegate pushes any oil-level data it carries into the
 * proxy. Data reports its capture time from the nested status.
 */
package technology.veltenor.cat.pellebex.oilLevelStatus

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.OilLevel.Id
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import java.time.OffsetDateTime

class OilLevel internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (id: Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
) : VehicleCapabilityWithSelectiveStatusData<Id, OilLevel.Data> {
    /**
     * Every instance reports the same Id object from the capability definitions.
     */
    override val id: Id = Id

    override val dataDelegate: DataDelegate = DataDelegate(
        dataResult = dataResult,
        loadSelectiveVehicleData = loadSelectiveVehicleData
    )

    /**
     * Only id and vin are printed; connector and the capability lookup are left out.
     */
    override fun toString(): String {
        return "OilLevel(id=$id, vin=$vin)"
    }

    /**
     * The class is inner so that OilLevelLoader can be handed the enclosing OilLevel through
     * this@OilLevel.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ): VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        override val correspondingJob = CapabilityStatusJob.OIL_LEVEL
        /**
         * The proxy is seeded with dataResult, which may be null, and uses the loader's invoke as
         * its load function.
         */
        private val loadableProxy = loadableProxy(dataResult, OilLevelLoader(oilLevel = this@OilLevel)::invoke)

        /**
         * Each read goes back to the proxy, so callers see whatever was last set or loaded.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // A status without oil-level data changes nothing, and the proxy keeps its current
            // value.
            selectiveVehicleStatus.oilLevelData?.let { loadableProxy.suspendSet(it) }
        }
    }

    @Serializable
    data class Data(
        val oilLevelStatus: Either<OilLevelStatus>?
    ) : DataWithCarCapturedTimestamp {
        /**
         * This is null when there is no status; otherwise it comes from the Either's
         * timestampOrNull.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = oilLevelStatus?.timestampOrNull
    }
}
