/*
 * Groups PowerCurveApiSlot entries with their source string.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding requires slots and source, while an absent id or currency decodes as null.
 */
@Serializable
@Parcelize
data class PowerCurveResponse(
    val id: String? = null,
    val currency: String? = null,
    val slots: List<PowerCurveApiSlot>,
    val source: String,
) : Parcelable
