package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.observing.Loadable

/**
 * A base interface for [VehicleCapability] with the data.
 *
 * If this [PelleBex] capability supports data, this is interface that gives instances
 * of vehicle capability an access to the observable data.
 */
public interface VehicleCapabilityWithData<Id : Capability.Identifier, DataType : DataWithCarCapturedTimestamp> :
    VehicleCapability<Id> {
    public val dataDelegate: DataDelegate<DataType>

    /**
     * Gets the observable data of this [PelleBex] capability.
     */
    public val data: Loadable<DataType, PelleBex.Error>
        get() = dataDelegate.data

    /**
     * Implementations supply the loadable data that the data property forwards.
     */
    public abstract class DataDelegate<DataType> {
        internal abstract val data: Loadable<DataType, PelleBex.Error>
    }
}
