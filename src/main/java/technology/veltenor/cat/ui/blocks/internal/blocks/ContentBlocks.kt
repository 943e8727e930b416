/*
 * Declares four content blocks that combine a title with subtitle and body text, and some of them
 * a drawable. Each takes an isEnabled flag, and none takes a visibility flag.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment

internal interface ContentBlocks {

    @Composable
    fun CON30block(
        modifier: Modifier,
        title: String,
        subtitle: String?,
        body: String,
        drawable: BlockDrawable,
        alignment: HorizontalAlignment,
        isEnabled: Boolean
    )

    /**
     * Nullability is the reverse of CON30block: here subtitle is required and body may be null.
     * The drawable comes third here rather than fifth, so positional calls do not transfer between
     * the two.
     */
    @Composable
    fun CON40block(
        modifier: Modifier,
        title: String,
        drawable: BlockDrawable,
        subtitle: String,
        body: String?,
        alignment: HorizontalAlignment,
        isEnabled: Boolean
    )

    @Composable
    fun CON60block(
        modifier: Modifier,
        title: String,
        subtitle: String,
        body: String,
        isEnabled: Boolean
    )

    @Composable
    fun CON61block(
        modifier: Modifier,
        drawable: BlockDrawable,
        title: String,
        subtitle: String,
        isEnabled: Boolean
    )
}
