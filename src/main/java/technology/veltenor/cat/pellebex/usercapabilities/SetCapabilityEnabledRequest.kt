/*
 * Builds the PUT request that enables or disables one user capability on a vehicle. It extends
 * ActionRequest with UserCapabilities.setCapabilityEnabledOperation. request sends a Body whose
 * capabilities list holds exactly one entry, made from the given identifier and flag. The nested
 * serializable classes define the shape of that JSON.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class SetCapabilityEnabledRequest(
    connector: PelleBex.Connector,
    vin: String,
    capabilityIdToEnable: Capability.Identifier,
    private val enabled: Boolean
) : ActionRequest(connector, vin, UserCapabilities.setCapabilityEnabledOperation) {

    /**
     * capabilityIdToEnable is a plain constructor parameter, not a property, so request could not
     * read it. It is copied into this property in init for that reason.
     */
    private val capabilityId: Capability.Identifier

    init {
        capabilityId = capabilityIdToEnable
    }

    /**
     * Each call changes a single capability. For example, id X with enabled false encodes as a
     * capabilities array with one object holding id X and enabled false.
     */
    override fun request(
        authorizationHeaders: Map<Header, String>
    ): HttpRequest =
        HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/capabilities/${vin}/usercapabilities",
            headers = authorizationHeaders,
            body =
                JsonElementRequestBody(
                    jsonElement = connector.json.encodeToJsonElement(
                        serializer = Body.serializer(),
                        value = Body(
                            capabilities = listOf(
                                Body.Capabilities(
                                    id = capabilityId.rawValue,
                                    enabled = enabled
                                )
                            )
                        )
                    )
                )
        )

    /**
     * Wrapper for the request body. The list type would allow several entries, but request always
     * builds a list with exactly one.
     */
    @Serializable
    data class Body(
        val capabilities: List<Capabilities>
    ) {
        // One list entry: the capability's raw identifier and whether it should be enabled.
        @Serializable
        data class Capabilities(
            val id: String,
            val enabled: Boolean
        )
    }
}
