package technology.veltenor.cat.capabilities

import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is "eldaVo"; a missing role or flag decodes as null or false.
 */
@Serializable
data class Operation(
    val id: Identifier,
    val scopes: Set<String>,
    val requiredUserRole: UserRole? = null,
    @SerialName("eldaVo") val isEldaVoRequired: Boolean = false,
) {
    @Serializable
    @JvmInline
    value class Identifier(val rawValue: String)
}
