/*
 * Behaves the same as SelectiveVehicleDataLoader: a suspending function value that forwards a
 * VehicleDataKey list to a Vehicle's selective loader.
 */
package technology.veltenor.cat.pellebex

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectiveVehicleDataLoaderAlt(
    arity: Int,
    receiver: Any?,
    receiverClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, receiverClass, name, signature, flags),
    suspend (List<VehicleDataKey>) -> List<Result<VehicleDataResponse>> {
    /**
     * The constructor accepts any receiver, so a receiver that is not a Vehicle fails with
     * ClassCastException only when this is called.
     */
    override suspend fun invoke(
        vehicleDataKeys: List<VehicleDataKey>
    ): List<Result<VehicleDataResponse>> =
        (receiver as Vehicle).loadSelectiveVehicleData(vehicleDataKeys)
}
