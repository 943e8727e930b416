package technology.veltenor.cat.pellebex

import kotlinx.coroutines.launch
import technology.veltenor.cat.capabilities.Capability
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.utility.coroutines.WorkerScope

/**
 * A [VehicleCapability] with both data and [VehicleAction]s: whenever its actions change, its
 * data is reloaded, since an action usually changes what the vehicle reports.
 */
public interface VehicleCapabilityWithDataAndActions<Id : Capability.Identifier, DataType : DataWithCarCapturedTimestamp> :
    VehicleCapabilityWithData<Id, DataType>, VehicleCapabilityWithActions<Id> {

    override val actionsDelegate: ActionsDelegate<DataType>

    override fun acknowledge(vehicleAction: VehicleAction) {
        actionsDelegate.acknowledge(vehicleAction)
    }

    /**
     * The actions delegate of such a capability; it reloads [dataDelegate]'s data on every new
     * action list.
     */
    public open class ActionsDelegate<DataType>(
        internal val dataDelegate: VehicleCapabilityWithData.DataDelegate<DataType>,
        remainingActionsCount: Vehicle.RemainingActionsCount,
        reloadActionStatus: suspend () -> PelleBex.Error?,
        vararg capabilityIds: Capability.Identifier,
    ) : VehicleCapabilityWithActions.ActionsDelegate(remainingActionsCount, reloadActionStatus, *capabilityIds) {

        override fun onActionsUpdated() {
            WorkerScope.launch { dataDelegate.data.reloadAsync() }
        }
    }
}
