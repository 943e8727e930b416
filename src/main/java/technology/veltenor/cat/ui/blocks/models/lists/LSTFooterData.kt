package technology.veltenor.cat.ui.blocks.models.lists

import androidx.compose.ui.text.AnnotatedString

/** Data implementation of [LSTFooter] for container based lists. */
public data class LSTFooterData(

    /** Flag deciding whether the container should include the default bottom spacer. */
    override val bottomSpacer: Boolean = false,

    override val description: AnnotatedString? = null
) : LSTFooter
