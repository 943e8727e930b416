/*
 * Exposes a Vehicle's selective data loading as a suspending function of a key list, so callers
 * can hold it like any function value.
 */
package technology.veltenor.cat.pellebex

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectiveVehicleDataLoader(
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
     * Hands the keys to the receiver, which must be a Vehicle, and returns whatever list of
     * Results loadSelectiveVehicleData produces.
     */
    override suspend fun invoke(
        vehicleDataKeys: List<VehicleDataKey>
    ): List<Result<VehicleDataResponse>> =
        (receiver as Vehicle).loadSelectiveVehicleData(vehicleDataKeys)
}
