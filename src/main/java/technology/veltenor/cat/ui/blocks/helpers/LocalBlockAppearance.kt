/*
 * Stacks block appearance settings through the composition: each ProvideBlockAppearance call
 * extends the appearance from any enclosing call with its own parameters and passes the result to
 * its content.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalBlockAppearance: ProvidableCompositionLocal<BlockAppearance?> =
    compositionLocalOf<BlockAppearance?> { null }

@Composable
internal fun ProvideBlockAppearance(
    blockAppearanceParameters: List<BlockAppearanceParameter>,
    content: @Composable () -> Unit
) {
    // With no enclosing provider the local is null, so the chain starts from
    // BlockAppearance.default.
    val currentBlockAppearance: BlockAppearance = LocalBlockAppearance.current ?: BlockAppearance.default

    CompositionLocalProvider(
        LocalBlockAppearance provides currentBlockAppearance.append(
            blockAppearanceParameters
        ),
        content = { content() }
    )
}
