package technology.veltenor.cat.pellebex.access

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex

/**
 * Locks or unlocks the vehicle: a POST to vehicle/v1/vehicles/{vin}/access/lock or .../unlock
 * with the secure PIN in the body, run under the matching Access operation (as the Ktor twin
 * builds it).
 */
internal class RemoteLockUnlockRequest(
    vehicleConnector: PelleBex.Connector,
    vin: String,
    spin: String,
    private val action: Action,
) : ActionRequestWithEldaVo<RLUBody>(
    connector = vehicleConnector,
    vin = vin,
    operationIdentifier = when (action) {
        Action.LOCK -> Access.lockOperation
        Action.UNLOCK -> Access.unlockOperation
    }
) {
    enum class Action(val path: String) {
        LOCK("lock"),
        UNLOCK("unlock"),
    }

    override val body: RLUBody = RLUBody(spin)

    override val bodySerializer: KSerializer<RLUBody> = RLUBody.serializer()

    override val requestWithoutBody: HttpRequest.Builder
        get() = HttpRequest.Builder(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/access/${action.path}"
        )
}
