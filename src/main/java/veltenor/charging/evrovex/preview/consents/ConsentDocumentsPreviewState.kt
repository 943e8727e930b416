/*
 * Builds sample content for previewing a consent document. Several placeholder paragraphs are held
 * as private strings. One ConsentDocumentUiState arranges them, with headings and a closing
 * disclaimer, into an ordered list of ContentDocumentElement entries. Each paragraph is flattened
 * to a single line when the file's properties are initialized. Some paragraphs carry inline HTML
 * anchors and <br> tags, so the preview shows markup inside body text.
 */
package veltenor.charging.evrovex.preview.consents

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ContentDocumentElement
import veltenor.charging.evrovex.textResource.TextResource

/**
 * trimIndent drops the blank first and last lines and removes the shared 12-space indent. replace
 * then joins the remaining lines with nothing between them, so a space survives only where a line
 * ends in one. For example, the first line ends in "eu, " with a trailing space, so "eu, vehicula"
 * stays separated after joining.
 */
private val loremText = """
            Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec lorem purus, convallis quis volutpat eu, 
            vehicula quis augue. <a href="https://duckduckgo.com">Quisque est velit, congue et odio venenatis</a>,
            semper euismod enim. Etiam in nisl eleifend, gravida ex vel, egestas augue. Phasellus lacinia sem a lacus consequat 
            efficitur. Curabitur ullamcorper posuere auctor. Suspendisse imperdiet metus facilisis diam ornare, 
            at cursus augue vehicula. Maecenas ultrices rutrum hendrerit. Nunc vel lacinia lectus. Mauris efficitur, 
            turpis viverra sollicitudin vehicula, purus neque accumsan nisi,quis fermentum turpis erat et eros. 
            Morbi fringilla gravida nisi, et pharetra sapien auctor vitae.
""".trimIndent().replace("\n", "")

/**
 * Contains <br> tags mid-paragraph, so the visible line breaks come from markup after the source
 * newlines are stripped, with one anchor in between.
 */
private val revocationText = """
            Donec viverra pellentesque leo sed viverra. Aenean in posuere neque.<br>Curabitur viverra ante ut auctor mollis. 
            Cras laoreet mi a quam finibus viverra. Proin at nibh eget diam accumsan luctus. Phasellus tempus nunc in enim 
            congue mollis. <a href="tel:+49301234567">Example Support 030 1234567.</a><br>
            Ut hendrerit gravida dui at laoreet. Sed tincidunt elit diam, et sodales sem tempor vitae. 
            Proin semper dapibus diam, volutpat venenatis diam convallis a. Sed ultricies turpis eget neque fringilla, 
            eu molestie lacus luctus. Aenean feugiat in sapien et varius. Nulla tristique, risus a facilisis ornare, 
            lacus mi rhoncus odio, sit amet vulputate nibh turpis sed eros. Donec ac enim pharetra, molestie neque at, 
            ullamcorper urna. Nulla vitae risus interdum, vestibulum est ut, ornare massa. Nulla bibendum leo vel ipsum 
            commodo consectetur.
""".trimIndent().replace("\n", "")

/**
 * Each bullet ends in <br>, giving one break per item once the newlines are removed; the bullet
 * dot is literal text, not list markup. The indented closing quotes leave a blank last line, which
 * trimIndent drops, so they do not change the removed indent.
 */
private val clientSideText = """
            · Etiam diam nulla, accumsan at malesuada at, consequat at quam.<br>
            · Fusce nec felis sollicitudin risus consequat convallis eu ut enim.<br> 
            · Suspendisse nec arcu ut nunc rhoncus rhoncus at eget elit.<br>
            · Maecenas interdum massa <a href="mailto:example@mail.example">Send an email to us.</a><br> 
        """.trimIndent().replace("\n", "")

/**
 * Plain paragraph with no markup; the deeper-indented closing quotes form a blank last line that
 * trimIndent discards.
 */
private val supplierSideText = """
            Sed non dolor dapibus, iaculis magna non, dignissim ligula. Mauris fermentum est metus, sed lacinia quam aliquet at. 
            Maecenas faucibus, eros sit amet vestibulum rutrum, est mi scelerisque sem, vitae vestibulum sapien eros sit amet urna. 
            Fusce sodales venenatis enim eu malesuada. Mauris molestie elit at ante cursus condimentum. Integer varius augue sed 
            dignissim gravida. Aliquam erat volutpat. Sed accumsan mi vel elit hendrerit fermentum. Cras lobortis egestas nisi, 
            eget tempus urna lobortis eget. Praesent congue interdum ultrices. Sed porta eget neque in condimentum.
            """.trimIndent().replace("\n", "")

/**
 * Plain paragraph used as a second consecutive Body element after the supplier-side text.
 */
private val additionalText = """
            Nulla in nisl in neque rutrum maximus. Vivamus congue pharetra nulla id rutrum. Donec lobortis, magna ut fermentum 
            hendrerit, nulla arcu ullamcorper tellus, non volutpat leo ligula in sem. Nulla mollis ut ipsum et tristique. 
            Aenean dictum imperdiet mi in molestie. Vivamus vehicula est vulputate, gravida orci mattis, placerat mi. 
            Suspendisse blandit eleifend nulla et dignissim. Vestibulum ante ipsum primis in faucibus orci luctus et 
            ultrices posuere cubilia curae; Integer consequat sagittis libero, at lobortis sapien. Nullam a tortor quis 
            felis suscipit ultricies. Pellentesque mattis arcu neque, sed blandit metus elementum tempor.
""".trimIndent().replace("\n", "")

/**
 * Becomes the only element of type Disclaimer, placed last in the list.
 */
private val disclaimerText = """
            No liability claims can be filed against us in connection with material or non-material damage resulting from 
            the use or non-use of the published information or the publication of incorrect or incomplete information 
            unless we can be shown to have acted with intent or gross negligence.
""".trimIndent().replace("\n", "")

/**
 * Holds eleven elements in fixed order: a Header0 title, then Header1 and Header2 headings with
 * one or two Body paragraphs each, ending with the Disclaimer. Every element passes true as the
 * second argument of TextResource.Simple. Headings are inline literals, while paragraphs refer to
 * the private strings above. Top-level properties in a file initialize in textual order, so those
 * strings must stay above this property.
 */
@EvroVexSdkInternalApi
internal val previewConsentsDocument = ConsentDocumentUiState(
    elements = listOf(
        ContentDocumentElement(
            content = TextResource.Simple("Terms & Conditions", true),
            type = ContentDocumentElement.Type.Header0
        ),
        ContentDocumentElement(
            content = TextResource.Simple("About this doc", true),
            type = ContentDocumentElement.Type.Header1
        ),
        ContentDocumentElement(
            content = TextResource.Simple(loremText, true),
            type = ContentDocumentElement.Type.Body
        ),
        ContentDocumentElement(
            content = TextResource.Simple(revocationText, true),
            type = ContentDocumentElement.Type.Body
        ),
        ContentDocumentElement(
            content = TextResource.Simple("Revocation", true),
            type = ContentDocumentElement.Type.Header1
        ),
        ContentDocumentElement(
            content = TextResource.Simple("From client side", true),
            type = ContentDocumentElement.Type.Header2
        ),
        ContentDocumentElement(
            content = TextResource.Simple(clientSideText, true),
            type = ContentDocumentElement.Type.Body
        ),
        ContentDocumentElement(
            content = TextResource.Simple("From supplier side", true),
            type = ContentDocumentElement.Type.Header2
        ),
        ContentDocumentElement(
            content = TextResource.Simple(supplierSideText, true),
            type = ContentDocumentElement.Type.Body
        ),
        ContentDocumentElement(
            content = TextResource.Simple(additionalText, true),
            type = ContentDocumentElement.Type.Body
        ),
        ContentDocumentElement(
            content = TextResource.Simple(disclaimerText, true),
            type = ContentDocumentElement.Type.Disclaimer
        )
    )
)
