package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A measured quantity with units.
 *
 * @property value The value of the quantity.
 * @property unit The unit for the quantity.
 */
@Parcelize
@Serializable
data class Quantity(
    val value: String,
    val unit: String,
) : Parcelable
