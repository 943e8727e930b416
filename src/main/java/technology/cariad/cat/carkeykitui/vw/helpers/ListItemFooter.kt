/*
 * Footer contract: an optional annotated description plus a bottom-spacer flag.
 */
package technology.cariad.cat.carkeykitui.vw.helpers

import androidx.compose.ui.text.AnnotatedString

interface ListItemFooter {
    val description: AnnotatedString?
    val bottomSpacer: Boolean
}
