/*
 * Builds user attributes for spans. The id always goes under the shared user-id constant, and the
 * role is added only when it is set.
 */
package technology.veltenor.cat.telemetry.attributes

import io.opentelemetry.api.common.Attributes

data class UserAttributes(
    val userId: String,
    val userRole: String? = null
) {
    internal fun toAttributes(): Attributes {
        val builder = Attributes.builder()

        builder.put(VWG_ATTRIBUTE_USER_ID, userId)
        userRole?.let {
            builder.put("vwg.user.role", it)
        }

        return builder.build()
    }
}
