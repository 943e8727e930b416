/*
 * Fills in a Ktor request builder for one vehicle's customer enforcement PUT. The path is built
 * from the connector's vehicle v1 base and the vin, and the JSON body carries the capability's raw
 * id and the enforced flag.
 */
package cat.serialization

import app.ktor.json.setJsonContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.CustomerEnforcementRepository
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PutEnforcementBodyCompanion
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

/**
 * Configures the customer enforcement PUT of one capability (kind 0):
 * <vehicle v1>/capabilities/<vin>/customerenforcement with {"id": <capability id>, "enforced": ...}.
 */
internal class PutEnforcementBuilder(
    private val connector: PelleBex.Connector,
    private val vin: String,
    private val capabilityId: Capability.Identifier,
    private val enforced: Boolean,
    private val kind: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Put
        builder.url("${connector.urlVehicleV1}/capabilities/$vin/customerenforcement")
        // The raw id is taken from the identifier, so the body holds the plain value.
        val body = CustomerEnforcementRepository.PutEnforcementBody(capabilityId.rawValue, enforced)
        // The body is turned into a JsonElement here, with the companion's serializer. Setting
        // that element below means the request sends the already encoded JSON.
        val element = setJsonContentType(ContentType.Application, builder)
            .encodeToJsonElement(PutEnforcementBodyCompanion.serializer(), body)
        builder.setBody(element)
    }
}
