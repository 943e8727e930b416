/*
 * Carries a failed API response (HTTP code, parsed error body, trace context and message) as an
 * exception with value equality over those four fields.
 */
package veltenor.charging.evrovex.domain

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError

@EvroVexSdkInternalApi
class ApiErrorException(
    val code: Int,
    val error: BffError?,
    val traceContext: String?,
    override val message: String?,
) : RuntimeException() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance is never equal to a plain one.
        if (javaClass != other?.javaClass) return false

        other as ApiErrorException

        if (code != other.code) return false
        if (error != other.error) return false
        if (traceContext != other.traceContext) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // Kotlin's Any?.hashCode() returns 0 for null, so null fields add 0 instead of throwing.
        result = 31 * result + error.hashCode()
        result = 31 * result + traceContext.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    /**
     * traceContext is left out of the text but still counts in equality.
     */
    override fun toString(): String = "$code - $message - $error"
}
