/*
 * Internal vehicle contract that extends the public Vehicle with antenna add, update and remove
 * operations, callbacks from the core layer and access to the vehicle's dispatcher and device
 * information. The three mutating calls must run under GenX dispatch, and each reports failure as
 * a non-null GenXError.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.crypto.CredentialStore
import technology.veltenor.cat.genx.protocol.data.LinkParameters

internal interface InternalVehicle : Vehicle, Referencing {
    @RequiresGenXDispatch
    fun updateAntenna(
        antennaInformation: VehicleAntenna.Information,
        credentialStore: CredentialStore
    ): GenXError?

    @RequiresGenXDispatch
    fun addAntenna(
        antennaInformation: VehicleAntenna.Information,
        linkedParameterRequestValues: LinkParameters.RequestValues = LinkParameters.RequestValues(),
        credentialStore: CredentialStore
    ): GenXError?

    @RequiresGenXDispatch
    fun removeAntenna(antenna: Antenna): GenXError?

    fun onAntennaAdded(cgxAntenna: Int)

    fun onAntennaRemoved(cgxAntenna: Int)

    fun setClientManagerState(transportType: TransportType, enabled: Boolean)

    /**
     * Both antennas are narrowed to their internal types, and either may be null.
     */
    override val innerAntenna: InternalVehicleAntenna.Inner?
    override val outerAntenna: InternalVehicleAntenna.Outer?

    val genXDispatcher: GenXDispatcher

    val deviceInformation: DeviceInformation
}
