/*
 * Carries a consent document's elements as a Parcelable whose implementation @Parcelize generates.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentDocumentUiState(
    val elements: List<ContentDocumentElement>,
) : Parcelable
