/*
 * Models a pending vehicle request as JSON. Custom serializers handle the capability identifier,
 * the HTTP method and the UTC timestamp, and a queued follow-up nests as another PendingRequest.
 * The operation type and HTTP method are stored separately and joined into an Operation on each
 * read. The body stays a raw string until jsonBody decodes it with a deserializer and a Json
 * instance supplied by the caller.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction.Operation
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction.Status
import technology.veltenor.cat.loggerinterface.Logger

@Serializable
public data class PendingRequest(
    val id: String,
    @Serializable(with = Capability.IdentifierSerializer::class)
    val capability: Capability.Identifier,
    @SerialName("operation")
    val operationType: Operation.Type,
    @Serializable(with = Operation.HttpMethodSerializer::class)
    val httpMethod: HttpMethod,
    val status: Status,
    val queuedOperation: PendingRequest?,
    val path: String?,
    val body: String?,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime
) {

    public val operation: Operation
        get() = Operation(type = operationType, httpMethod = httpMethod)

    internal fun <ParameterType> jsonBody(
        deserializer: KSerializer<ParameterType>,
        json: Json
    ): ParameterType? {
        // Returns null when body is null and also when decoding throws SerializationException,
        // which is logged, so callers cannot tell the two cases apart. For example, a body of
        // {\"a\":1} is decoded as {"a":1}.
        return try {
            body
                ?.replace("\\", "") // Drop every backslash before decoding.
                ?.let { validBody -> json.decodeFromString(deserializer, validBody) }
        } catch (exception: SerializationException) {
            Logger.e(throwable = exception) { "Failed to de-serialize the JSON body with $deserializer." }
            null
        }
    }
}
