/*
 * Builds the POST request that creates an auxiliary heating timer for one vehicle. The constructor
 * turns the spin, enabled flag and frequency into a CreateAuxTimerBody once, in init. The
 * ActionRequestWithEldaVo base class gets that body, its serializer and a body-less request
 * builder through the three overrides.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class CreateAuxiliaryHeatingTimerRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val spin: String,
    enabled: Boolean,
    frequency: TimerFrequency
): ActionRequestWithEldaVo<CreateAuxTimerBody>(
    connector,
    vin,
    AuxiliaryTordaLor.Operation.createAuxiliaryHeatingTimerOperation
) {
    override val body: CreateAuxTimerBody

    init {
        // The safe casts set exactly one timer field when frequency is a Single or a Recurring;
        // for any other TimerFrequency subtype, both fields stay null.
        body = CreateAuxTimerBody(
            spin = spin,
            timers = CreateAuxTimerBody.Timer(
                enabled = enabled,
                singleTimer = frequency as? TimerFrequency.Single,
                recurringTimer = frequency as? TimerFrequency.Recurring
            )
        )
    }

    override val bodySerializer: KSerializer<CreateAuxTimerBody> = CreateAuxTimerBody.serializer()

    /**
     * Builds a new builder on each access; for vin "X1" the endpoint reads VEHICLE's raw value,
     * "/", V2's raw value, then "/climatisation/X1/auxiliaryheating/timers".
     */
    override val requestWithoutBody: HttpRequest.Builder get() {
        return HttpRequest.Builder(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = StringBuilder(BFFService.VEHICLE.rawValue)
                .append("/")
                .append(BFFEndpointVersion.V2.rawValue)
                .append("/climatisation/").append(vin)
                .append("/auxiliaryheating/timers").toString()
        )
    }
}
