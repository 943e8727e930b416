/*
 * Enables or disables a single capability for one vehicle by sending an action request through the
 * wrapped Ktor HTTP client. The request is tagged with the set-capability-enabled operation's
 * unique request identifier and the given actions delegate. The block configures a PUT whose body
 * is a one-entry SetCapabilityEnabledBody, and the Result from pelleBexActionRequest is returned
 * unchanged.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.client.request.setBody
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.utility.result.Result

internal class UserCapabilitiesRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : UserCapabilitiesRepository {

    override suspend fun setCapabilityEnabled(capabilityIdToEnable: Capability.Identifier, enabled: Boolean, connector: PelleBex.Connector, vin: String, actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            UserCapabilities.setCapabilityEnabledOperation.uniqueRequestIdentifier,
            actionsDelegate,
        ) {
            method = HttpMethod.Put
            // The path appends capabilities, the vin and usercapabilities to the connector's
            // vehicle v1 base URL.
            url("${connector.urlVehicleV1}/capabilities/$vin/usercapabilities")
            setBody(
                SetCapabilityEnabledBody(
                    listOf(SetCapabilityEnabledBody.Capabilities(capabilityIdToEnable.rawValue, enabled))
                )
            )
        }
    }
}
