/*
 * Pairs an element type string with its text, both serializable and Parcelable through generated
 * code.
 */
package veltenor.charging.evrovex.common.presentation.consent.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ConsentDocumentContent(
    val elementType: String,
    val text: String
) : Parcelable
