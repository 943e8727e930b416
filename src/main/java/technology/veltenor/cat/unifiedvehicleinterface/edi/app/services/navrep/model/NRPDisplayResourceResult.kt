/*
 * Holds one display resource result decoded with kotlinx.serialization, with the resource bytes
 * handled by the serializer named on that field. equals and hashCode are written by hand because
 * the ones a data class generates compare a ByteArray by reference, not by content.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown JSON keys are skipped during decoding instead of causing an error.
 */
@Serializable
@JsonIgnoreUnknownKeys
public data class NRPDisplayResourceResult
public constructor(
    val id: String,
    val name: String? = null,
    val status: Int,
    @Serializable(with = ByteArrayAsBase64Serializer::class)
    val displayResource: ByteArray,
    val size: Int,
    val width: Int,
    val height: Int,
    val center: Boolean,
    val anchorPointX: Int,
    val anchorPointY: Int,
    val renderLayer: Int,
    val priority: Int,
    val versionNumber: String,
) {
    // Compares the resource bytes by content; name, status, renderLayer and priority are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as NRPDisplayResourceResult

        if (size != other.size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (center != other.center) return false
        if (anchorPointX != other.anchorPointX) return false
        if (anchorPointY != other.anchorPointY) return false
        if (id != other.id) return false
        if (!displayResource.contentEquals(other.displayResource)) return false
        if (versionNumber != other.versionNumber) return false

        return true
    }

    // Folds the same fields equals compares into one value, multiplying by 31 before each
    // addition, so two equal results always share a hash code.
    override fun hashCode(): Int {
        var result = size
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + center.hashCode()
        result = 31 * result + anchorPointX
        result = 31 * result + anchorPointY
        result = 31 * result + id.hashCode()
        result = 31 * result + displayResource.contentHashCode()
        result = 31 * result + versionNumber.hashCode()
        return result
    }
}
