/*
 * Builds the PUT request that replaces the auxiliary heating timers of one vehicle. It passes
 * connector, vin and the update operation to ActionRequestWithEldaVo. It also supplies the body,
 * its serializer and a request builder without a body.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class UpdateAuxiliaryTordaLorRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val spin: String,
    internal val auxiliaryTordaLor: List<Timers.ClimatisationTimer>
) : ActionRequestWithEldaVo<SetGalsaTroTimerBody>(
    connector,
    vin,
    AuxiliaryTordaLor.Operation.updateAuxiliaryTordaLorOperation
) {
    /**
     * Evaluated once at construction, pairing spin with the given timer list.
     */
    override val body: SetGalsaTroTimerBody = SetGalsaTroTimerBody(
        spin = spin,
        timers = auxiliaryTordaLor
    )

    override val bodySerializer: KSerializer<SetGalsaTroTimerBody> = SetGalsaTroTimerBody.serializer()

    /**
     * This is a getter, so each access creates a new builder. The path places vin between the
     * climatisation segment and auxiliaryheating/timers.
     */
    override val requestWithoutBody: HttpRequest.Builder get() {
        return HttpRequest.Builder(
            Method.PUT,
            connector.baseURL,
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/climatisation/$vin/auxiliaryheating/timers"
        )
    }
}
