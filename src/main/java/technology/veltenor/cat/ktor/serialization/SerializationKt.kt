/*
 * Decodes an HTTP response body as JSON straight from its byte channel, using the lenient shared
 * configuration unless another Json is passed.
 */
package technology.veltenor.cat.ktor.serialization

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.serializer

/**
 * Ignores unknown keys, accepts loosely formatted input, and replaces nulls or unknown enum values
 * with property defaults.
 */
public val saferJson: Json = Json {
    coerceInputValues = true
    encodeDefaults = false
    ignoreUnknownKeys = true
    isLenient = true
}

public suspend fun <T> HttpResponse.deserializeJsonBody(
    serializer: KSerializer<T>,
    json: Json = saferJson
): T {
    return json.decodeFromStream(serializer, this.bodyAsChannel().toInputStream())
}

public suspend inline fun <reified T> HttpResponse.deserializeJsonBody(
    json: Json = saferJson
): T {
    // Looks up T's serializer in the given Json's module, so its contextual registrations apply.
    return json.decodeFromStream(json.serializersModule.serializer(), this.bodyAsChannel().toInputStream())
}
