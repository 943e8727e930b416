/*
 * Carries a flag telling nested content whether to show guides, and ShowGuides sets that flag for
 * its content.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to false when no ShowGuides call encloses the reader.
 */
val LocalShowGuides: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

@Composable
internal fun ShowGuides(show: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalShowGuides provides show, content = { content() })
}
