package actions

import app.compose2.setRequestUrl
import app.ktor.json.setJsonContentType
import urls.VehicleUrls.resolveActionUrl as actionBaseUrl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.engine.EngineControlRepositoryImplKtor
import technology.veltenor.cat.pellebex.ktor.deviceId

/**
 * Configures a vehicle action request that carries the S-PIN with secured activation and
 * validation data; kind 2 is the engine start (POST <action base>/engine/<vin>/start).
 */
public class ActionRequestConfigurator(
    public val connector: PelleBex.Connector,
    public val vehicleId: String,
    public val deviceId: String,
    public val securedActivationData: String,
    public val validationData: String?,
    public val spin: String,
    public val kind: Int,
) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {
        val baseUrl = actionBaseUrl(HttpMethod, builder, connector)
        setRequestUrl(baseUrl, "/engine/", vehicleId, "/start", builder)
        builder.deviceId(deviceId)
        // The body holds the S-PIN, so the request is flagged as sensitive, like lock and unlock.
        val body = EngineControlRepositoryImplKtor.StartBody(securedActivationData, validationData, spin)
        val element = setJsonContentType(ContentType.Application, builder)
            .encodeToJsonElement(EngineControlRepositoryImplKtor.StartBody.serializer(), body)
        builder.setBody(element)
        builder.containsSensitiveInformation = true
    }
}
