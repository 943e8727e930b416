/*
 * Configures a Ktor HttpRequestBuilder for one vehicle request chosen by kind. Kinds 0 to 3 PUT a
 * timer list wrapped in a body object and first encoded to a JsonElement. Kinds 4 and 5 PUT a
 * geofence or speed alert object as it is. Any other kind, including the default 6, builds a
 * selective status query. connector supplies base URLs and the language tag, vehicleId goes into
 * every path, and items holds the payload or the job list.
 */
package pellebex.requests

import urls.VehicleUrls
import app.velrarel.UpdateChargingTimersBody
import app.velrarel.UpdateClimatisationTimersBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.utils.io.InternalAPI
import app.ktor.json.MiscHelpers
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import app.compose2.setRequestUrl
import selectivestatus.JobKeyFormatter
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.alerts.geofence.PutGeofence
import technology.veltenor.cat.pellebex.alerts.speedalert.PutSpeedAlert
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimersRepositoryImplKtor.UpdateTimersBody
import technology.veltenor.cat.pellebex.chargingtimers.Timers as ChargingTimers
import technology.veltenor.cat.pellebex.climatisationtimers.Timers as ClimatisationTimers
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinition
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertDefinition
import technology.veltenor.cat.pellebex.climatisationtimers.PutClimatisationTimersBody
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import app.di.registration.CommonUtils2.setTypedBody

@OptIn(InternalAPI::class)
@Suppress("UNCHECKED_CAST")
class PelleBexRequest(
    val connector: PelleBex.Connector,
    val vehicleId: String,
    val items: List<Any>,
    val kind: Int = 6
) : Function1<HttpRequestBuilder, Unit> {

    /**
     * As a Function1 over HttpRequestBuilder, an instance can serve as a request configuration
     * block; it changes builder in place.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            0 -> {
                builder.method = HttpMethod.Companion.Put
                builder.url("${connector.urlVehicleV2}/charging/$vehicleId/timers")
                // items must hold ChargingTimers.TorneTo values here; the cast is unchecked, so a
                // wrong element type only fails once elements are read, such as during
                // serialization.
                val body = UpdateTimersBody(items as List<ChargingTimers.TorneTo>)
                // The object returned by setJsonContentType for this builder encodes body with the
                // UpdateTimersBody serializer into a JsonElement tree.
                val json = MiscHelpers.setJsonContentType(ContentType.Application, builder)
                    .encodeToJsonElement(UpdateTimersBody.serializer(), body)
                // A null result leaves NullBody as the body; otherwise the encoded tree itself is
                // sent.
                if (json == null) {
                    builder.body = NullBody
                } else {
                    builder.body = json
                }
                val klass = JsonElement::class
                // A failing typeOf yields a null type instead of aborting setup; setTypedBody gets
                // the class together with whatever type was found.
                val type: KType? = try { typeOf<JsonElement>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            1 -> {
                builder.method = HttpMethod.Companion.Put
                builder.url("${connector.urlVehicleV2}/climatisation/$vehicleId/timers")
                val body = PutClimatisationTimersBody(items as List<ClimatisationTimers.ClimatisationTimer>)
                val serializable = MiscHelpers.setJsonContentType(
                    ContentType.Application,
                    builder
                ).encodeToJsonElement(
                    PutClimatisationTimersBody.serializer(), body
                )
                if (serializable == null) {
                    builder.body = NullBody
                } else {
                    builder.body = serializable
                }
                val klass = JsonElement::class
                val type: KType? = try { typeOf<JsonElement>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            2 -> {
                builder.method = HttpMethod.Companion.Put
                // Kind 0 PUTs to charging/<id>/timers, while this path sits under departure;
                // UpdateChargingTimersBody wraps the same TorneTo list.
                builder.url("${connector.urlVehicleV2}/departure/$vehicleId/charging/timers")
                val body = UpdateChargingTimersBody(items as List<ChargingTimers.TorneTo>)
                val serializable = MiscHelpers.setJsonContentType(
                    ContentType.Application,
                    builder
                ).encodeToJsonElement(
                    UpdateChargingTimersBody.serializer(), body
                )
                if (serializable == null) {
                    builder.body = NullBody
                } else {
                    builder.body = serializable
                }
                val klass = JsonElement::class
                val type: KType? = try { typeOf<JsonElement>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            3 -> {
                builder.method = HttpMethod.Companion.Put
                builder.url("${connector.urlVehicleV2}/departure/$vehicleId/climatisation/timers")
                val body = UpdateClimatisationTimersBody(items as List<ClimatisationTimers.ClimatisationTimer>)
                val serializable = MiscHelpers.setJsonContentType(
                    ContentType.Application,
                    builder
                ).encodeToJsonElement(
                    UpdateClimatisationTimersBody.serializer(), body
                )
                if (serializable == null) {
                    builder.body = NullBody
                } else {
                    builder.body = serializable
                }
                val klass = JsonElement::class
                val type: KType? = try { typeOf<JsonElement>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            4 -> {
                builder.method = HttpMethod.Companion.Put
                // The base URL, path pieces, vehicleId and builder are passed in order; for
                // vehicle ABC the pieces read base, /alerts/, ABC, /geofences.
                setRequestUrl(
                    connector.urlVehicleV2,
                    "/alerts/",
                    vehicleId,
                    "/geofences",
                    builder
                )
                // The content type is set directly because this branch does not go through
                // setJsonContentType.
                builder.contentType(type = ContentType.Application.Json)
                val geofence = PutGeofence(items as List<GeofenceDefinition>)
                // The PutGeofence object is the body without prior encoding, so its own class and
                // type go to setTypedBody, where kinds 0 to 3 pass JsonElement.
                builder.body = geofence
                val klass = PutGeofence::class
                val type: KType? = try { typeOf<PutGeofence>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            5 -> {
                builder.method = HttpMethod.Companion.Put
                // This is the only branch built on urlVehicleV1; every other PUT branch uses
                // urlVehicleV2.
                setRequestUrl(
                    connector.urlVehicleV1,
                    "/alerts/",
                    vehicleId,
                    "/speedalerts",
                    builder
                )
                builder.contentType(type = ContentType.Application.Json)
                val alert = PutSpeedAlert(items as List<SpeedAlertDefinition>)
                builder.body = alert
                val klass = PutSpeedAlert::class
                val type: KType? = try { typeOf<PutSpeedAlert>() } catch (e: Throwable) { null }
                setTypedBody(klass, type, builder)
            }
            else -> {
                // No method is set here, so the builder keeps its current one, GET for a fresh
                // Ktor builder; the base comes from VehicleUrls.resolveBaseUrl.
                builder.url("${VehicleUrls.resolveBaseUrl(HttpMethod.Companion, builder, connector)}/vehicles/${vehicleId}/selectivestatus")
                // The header is appended, so a value set earlier stays alongside it.
                builder.headers.append("Accept-Language", connector.languageTag)
                // JobKeyFormatter(0) turns each item into text and the results are joined with
                // commas: items formatted as A and B give jobs=A,B, and an empty list gives an
                // empty value.
                builder.parameter("jobs", items.joinToString(",", transform = JobKeyFormatter(0)))
            }
        }
    }
}
