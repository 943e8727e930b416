/*
 * Carries a remaining-time value with display text, label and expiry flags, which can be passed
 * between Android components as a Parcelable and encoded with kotlinx.serialization.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because description has a default, it may be left out when constructing or decoding, and is then
 * null.
 */
@Parcelize
@Serializable
data class RemainingTime(
    val text: String,
    val localizedLabel: String,
    val expiresSoon: Boolean,
    @Deprecated("This property is deprecated.")
    val isHighlighted: Boolean,
    val description: String? = null
) : Parcelable
