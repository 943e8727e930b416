/*
 * Holds a text id, URL and language, serializable by kotlinx and Parcelable through generated
 * Parcelize code.
 */
package veltenor.charging.evrovex.bff.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LegalText(
    val textId: String,
    val url: String,
    val language: String
) : Parcelable
