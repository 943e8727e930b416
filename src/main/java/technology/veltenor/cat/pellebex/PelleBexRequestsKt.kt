/*
 * Shared helpers for PelleBex requests: header names for the remaining-calls count and the BFF
 * trace id, response accessors that read them, and a helper that encodes a value into a JSON
 * request body with the connector's Json.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.JsonElementRequestBody

internal val vcfRemainingCallsHeaderNormalCased = Header("VCF-Remaining-Calls")
internal val vcfRemainingCallsHeaderLowerCased = Header("vcf-remaining-calls")
internal val bffTraceIdHeader = Header("bff-trace-id")

internal inline val HttpResponse.bffTraceId: String?
    get() = headers[bffTraceIdHeader]

// Prefers the lower-cased header and falls back to the normal-cased one.
internal inline val HttpResponse.vcfRemainingCalls: Int?
    get() = headers[vcfRemainingCallsHeaderLowerCased]?.toIntOrNull()
        ?: headers[vcfRemainingCallsHeaderNormalCased]?.toIntOrNull()

/**
 * The serializer defaults to the one resolved for the reified type T, so callers pass one only for
 * custom encoding.
 */
internal inline fun <reified T : Any> PelleBexRequest<*>.jsonBody(
    value: T,
    serializer: KSerializer<T> = serializer()
): JsonElementRequestBody {
    return JsonElementRequestBody(connector.json.encodeToJsonElement(serializer, value))
}
