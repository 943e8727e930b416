package flow

import app.ktor.json.setJsonContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLorRepositoryImplKtor.CreateTimerBody
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2

/**
 * Builds the auxiliary heating timer request that kind selects; kind 3 creates one timer: a POST
 * of the spin and the timer (enabled flag and its single or recurring frequency) to the vehicle's
 * auxiliary heating timers, the collection the update request PUTs to.
 */
internal class SourceEntry(
    private val connector: PelleBex.Connector,
    private val vin: String,
    private val spin: String,
    private val enabled: Boolean,
    private val frequency: TimerFrequency,
    private val kind: Int
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            else -> {
                builder.method = HttpMethod.Post
                builder.url(connector.urlVehicleV2 + "/climatisation/" + vin + "/auxiliaryheating/timers")
                val body = CreateTimerBody(
                    spin,
                    CreateTimerBody.Timer(
                        enabled,
                        frequency as? TimerFrequency.Single,
                        frequency as? TimerFrequency.Recurring
                    )
                )
                val element = setJsonContentType(ContentType.Application, builder)
                    .encodeToJsonElement(CreateTimerBody.serializer(), body)
                builder.setBody(element)
                // The body carries the spin.
                builder.containsSensitiveInformation = true
            }
        }
    }
}
