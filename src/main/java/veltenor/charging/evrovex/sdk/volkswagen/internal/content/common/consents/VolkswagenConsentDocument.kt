/*
 * Draws a consent document as a toolbar above a horizontally padded lazy list with one entry per
 * element of the UI state. Each entry is drawn by the item renderer, which reads two extension
 * properties defined here. The padding property picks spacing by element type, and the style
 * property picks theme typography by element type. Link taps inside an element's text reach the
 * event callback as a String. A preview wraps the document in the Volkswagen preview container,
 * using parameterized states and an event callback that does nothing.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.InternalTestTagTypeConsents
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ContentDocumentElement
import veltenor.charging.evrovex.preview.consents.ConsentDocumentPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import com.daldazo.ui.VwdTheme

/**
 * The item renderer appends the item index to this set's document tag, so each row gets a distinct
 * test tag.
 */
internal val consentsTestTag: InternalTestTagTypeConsents = CommonTestTags.consents

@Preview
@Composable
internal fun PreviewVolkswagenConsents(
    @PreviewParameter(
        provider = ConsentDocumentPreviewState::class
    ) uiState: ConsentDocumentUiState
) {
    VolkswagenPreview {
        // The empty event lambda drops link taps in the preview.
        VolkswagenConsentDocument(
            uiState = uiState,
            event = {}
        )
    }
}

@Composable
internal fun VolkswagenConsentDocument(
    uiState: ConsentDocumentUiState,
    event: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolkswagenToolbar("")

        // Vertical padding is zero, so each item sets its own vertical spacing through the padding
        // property.
        LazyColumn(
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 20.dp
                ),
            // One item per document element; its body is the tree's item lambda
            // (VolkswagenConsentDocumentItemLambda3: the element's text, links to event).
            content = {
                itemsIndexed(uiState.elements) { index, _ ->
                    VolkswagenConsentDocumentItemLambda3(uiState.elements, event)(this, index)
                }
            }
        )
    }
}

// Headlines of level 0 get space above and below, all other elements only below.
internal val ContentDocumentElement.padding: Modifier
    get() = when (type) {
        // Paddings add up rather than collapse. A Body followed by a Header0 gives 24 dp from the
        // Body plus 24 dp above the header, so the gap is 48 dp. A Body followed by a Body gives
        // only 24 dp.
        ContentDocumentElement.Type.Header0 -> Modifier.padding(
            vertical = 24.dp,
            horizontal = 0.dp
        )

        else -> Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 24.dp
        )
    }

/**
 * The when has no else, so it must list every Type to compile, and a new type needs a style here.
 * Header0 and Header1 share one style and differ only in padding.
 */
internal val ContentDocumentElement.style: TextStyle
    /**
     * The getter is composable because it reads the theme, so it can be used only during
     * composition.
     */
    @Composable get() = when (type) {
        ContentDocumentElement.Type.Header0 -> VwdTheme.typography.vwdHead32Light
        ContentDocumentElement.Type.Header1 -> VwdTheme.typography.vwdHead32Light
        ContentDocumentElement.Type.Header2 -> VwdTheme.typography.vwdTitle20Regular
        ContentDocumentElement.Type.Body -> VwdTheme.typography.vwdBody16Regular
        ContentDocumentElement.Type.Disclaimer -> VwdTheme.typography.vwdLabel14Regular
    }
