package veltenor.charging.evrovex.common.presentation.consent.presentation.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import veltenor.charging.evrovex.textResource.TextResource

/**
 * One element of a consent document as shown: its text and the kind of element it is.
 */
@Parcelize
data class ContentDocumentElement(
    val content: TextResource,
    val type: Type,
) : Parcelable {
    enum class Type {
        Header0,
        Header1,
        Header2,
        Body,
        Disclaimer,
    }
}
