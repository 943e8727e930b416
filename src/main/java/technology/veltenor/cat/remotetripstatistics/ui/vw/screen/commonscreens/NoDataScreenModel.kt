package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.ui.text.AnnotatedString

/**
 * Content of a screen shown when there is no data: a title, a footnote below it and an optional image above.
 */
data class NoDataScreenModel(
    val titleText: AnnotatedString,
    val footnote: AnnotatedString,
    val image: BlockImage? = null,
)
