package technology.veltenor.cat.ui.blocks.models.lists

import androidx.compose.ui.text.AnnotatedString

/** Footer configuration shared by list based containers. */
public interface LSTFooter {

    /** Optional description content shown in the footer. */
    public val description: AnnotatedString?

    /** Flag deciding whether the container should include the default bottom spacer. */
    public val bottomSpacer: Boolean
}
