/*
 * Renders the element at a given index of the document list. The element's content is turned into
 * annotated text with emphasized link spans, padded and styled by its type, and tagged with its
 * index for tests. On each layout the text layout result is stored in remembered state. The URL
 * listener receives that state together with a callback that passes a URL on to event.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ContentDocumentElement
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.highEmphasisLinkSpanStyle
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.textResource.compose.addUrlListener
import veltenor.charging.evrovex.textResource.compose.toAnnotatedString

// Renders one document element as tagged text whose links are passed to the event callback.
internal class VolkswagenConsentDocumentItemLambda3(
    private val items: List<Any?>,
    private val event: Function1<String, Unit>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, and the cast fails if the item is not a
        // ContentDocumentElement.
        val it = items[index] as ContentDocumentElement
        // The state stays null until the first layout and is kept across recompositions, so the
        // listener reads the latest layout.
        val textLayoutState = remember { mutableStateOf<TextLayoutResult?>(null) }

        val text = it.content
            .toAnnotatedString(highEmphasisLinkSpanStyle)

        // The URL wrapper is remembered per event, so passing the same callback keeps the
        // listener's argument stable. The layout callback is remembered once, since it only writes
        // to the same state.
        VWText(
            modifier = it.padding
                .testTag(tag = "${consentsTestTag.document}_$index")
                .addUrlListener(
                    textLayoutState,
                    remember(event) {
                        { url: String -> event(url) }
                    }
                ),
            text = text,
            style = it.style,
            onTextLayout = remember {
                { layoutResult: TextLayoutResult -> textLayoutState.value = layoutResult }
            }
        )
    }
}
