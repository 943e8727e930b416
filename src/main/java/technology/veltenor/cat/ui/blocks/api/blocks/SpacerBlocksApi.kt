/*
 * Provides spacer and divider composables that only forward their arguments and draw nothing
 * themselves. Calls go in two steps. The descriptively named functions call the coded SPC
 * functions, and each SPC function calls its matching block on Theme.blocks, which does the
 * rendering. No state is kept here. Each call passes on its modifier, plus emphasis, or width and
 * enabled, where the function takes them.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.ui.blocks.helpers.Emphasis
import technology.veltenor.cat.ui.blocks.internal.Theme

@Composable
fun HorizontalSpacer(width: Dp, modifier: Modifier = Modifier, enabled: Boolean = false) {
    // Width comes first here and in SPC60, and enabled defaults to false at both layers, so
    // leaving it out gives the same result either way.
    SPC60(width, modifier, enabled)
}

@Composable
fun LineDividerDefault(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    // Dividers map by size: Default goes to SPC31, Large to SPC32 and Tiny to SPC30, and all three
    // default to Emphasis.Low.
    SPC31(modifier, emphasis)
}

@Composable
fun LineDividerLarge(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    SPC32(modifier, emphasis)
}

@Composable
fun LineDividerTiny(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    SPC30(modifier, emphasis)
}

@Composable
fun PageTopSpacerDefault(modifier: Modifier = Modifier) {
    SPC01(modifier)
}

@Composable
fun PageTopSpacerExtraLarge(modifier: Modifier = Modifier) {
    // Page-top sizes do not follow the code order: Default is SPC01, ExtraLarge is SPC02 and Tiny
    // is SPC03.
    SPC02(modifier)
}

@Composable
fun PageTopSpacerTiny(modifier: Modifier = Modifier) {
    SPC03(modifier)
}

@Composable
fun SPC01(modifier: Modifier = Modifier) {
    Theme.blocks.SPC01block(modifier)
}

@Composable
fun SPC02(modifier: Modifier = Modifier) {
    Theme.blocks.SPC02block(modifier)
}

@Composable
fun SPC03(modifier: Modifier = Modifier) {
    Theme.blocks.SPC03block(modifier)
}

@Composable
fun SPC20(modifier: Modifier = Modifier) {
    Theme.blocks.SPC20block(modifier)
}

@Composable
fun SPC21(modifier: Modifier = Modifier) {
    Theme.blocks.SPC21block(modifier)
}

@Composable
fun SPC22(modifier: Modifier = Modifier) {
    Theme.blocks.SPC22block(modifier)
}

@Composable
fun SPC30(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    Theme.blocks.SPC30block(modifier, emphasis)
}

@Composable
fun SPC31(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    Theme.blocks.SPC31block(modifier, emphasis)
}

@Composable
fun SPC32(modifier: Modifier = Modifier, emphasis: Emphasis = Emphasis.Low) {
    Theme.blocks.SPC32block(modifier, emphasis)
}

@Composable
fun SPC60(width: Dp, modifier: Modifier = Modifier, enabled: Boolean = false) {
    // The block takes the modifier before the width, so the first two arguments are swapped
    // compared with this function's parameters.
    Theme.blocks.SPC60block(modifier, width, enabled)
}

@Composable
fun SectionSpacerDefault(modifier: Modifier = Modifier) {
    SPC21(modifier)
}

@Composable
fun SectionSpacerLarge(modifier: Modifier = Modifier) {
    SPC22(modifier)
}

@Composable
fun SectionSpacerTiny(modifier: Modifier = Modifier) {
    // Section sizes do follow the code order: Tiny is SPC20, Default is SPC21 and Large is SPC22.
    SPC20(modifier)
}
