/*
 * Converts optional use-case function and scope values into OpenTelemetry attributes. Each value
 * goes under its vwg.usecase key only when it is non-null, so the default instance yields an empty
 * set.
 */
package technology.veltenor.cat.telemetry.attributes

import io.opentelemetry.api.common.Attributes

data class UsecaseAttributes(
    val function: String? = null,
    val scope: String? = null
) {
    internal fun toAttributes(): Attributes {
        val builder = Attributes.builder()

        function?.let {
            builder.put("vwg.usecase.func", it)
        }
        scope?.let {
            builder.put("vwg.usecase.scope", it)
        }

        return builder.build()
    }
}
