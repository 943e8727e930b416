package technology.veltenor.cat.ui.blocks.models.controls

import androidx.compose.runtime.Composable
import technology.veltenor.cat.ui.blocks.helpers.ButtonLabel

/**
 * Each tab needs its [tabButton] and a composable [content]
 * to display when selected.
 *
 * @param tabButton [ButtonLabel]
 * @param content A [Composable]
 */
interface TabItem {
    /** Represents each [TabItem] */
    val tabButton: ButtonLabel

    /** Content for each [TabItem] */
    val content: @Composable () -> Unit
}
