package veltenor.charging.evrovex.common.presentation.consent.presentation.form

import veltenor.charging.evrovex.common.presentation.consent.models.ConsentDocumentContent
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ContentDocumentElement
import veltenor.charging.evrovex.textResource.TextResource

/**
 * Maps a document's content to the state of the document screen.
 */
object ConsentsMapper {
    /**
     * Each content item becomes one element; its text may hold HTML markup (links, line breaks).
     * An element type that names none of [ContentDocumentElement.Type] is shown as body text.
     */
    fun map(content: List<ConsentDocumentContent>): ConsentDocumentUiState =
        ConsentDocumentUiState(
            elements = content.map { item ->
                ContentDocumentElement(
                    content = TextResource.Simple(item.text, true),
                    type = ContentDocumentElement.Type.entries.firstOrNull {
                        it.name.equals(item.elementType, ignoreCase = true)
                    } ?: ContentDocumentElement.Type.Body,
                )
            },
        )
}
