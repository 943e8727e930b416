/*
 * Pairs a link string with a visibility flag, parcelable for Android and serializable through
 * kotlinx.serialization.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PrivorioAppHyperlink(
    val link: String,
    val visible: Boolean
) : Parcelable
