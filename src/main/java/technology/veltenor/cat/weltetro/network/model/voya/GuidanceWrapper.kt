/*
 * Wraps a guidance payload with its uid and etag, and maps it to Guidance.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.model.Guidance

@Serializable
data class GuidanceWrapper(
    val uid: String?,
    val etag: String?,
    val guidance: GuidanceDto?
)

fun GuidanceWrapper.toGuidance (): Guidance? {
    /**
     * Null guidance yields null; the wrapper's uid and etag overwrite the mapped values.
     */
    return guidance?.toGuidance()?.copy(uid = uid, etag = etag)
}
