/*
 * Holds one condition row: a caption and value pair with an optional subcaption and description.
 * It is both serializable and parcelable.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Condition(
    val caption: String,
    val value: String,
    val subcaption: String? = null,
    val description: String? = null,
) : Parcelable
