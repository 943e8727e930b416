package com.daldazo.lorvenia.resources.composables.slider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Provides predefined BoxSizeConfig values for UI preview purposes.
 *
 * This class specifies a sequence of `BoxSizeConfig` objects, defining various width
 * and height configurations. It is typically used in conjunction with `@PreviewParameter`
 * in Jetpack Compose previews to test UI components against different size constraints.
 */
class BoxSizeConfigProvider : PreviewParameterProvider<BoxSizeConfig> {
    /**
     * Each entry renders its own preview: a 130x130 square and a 200x170 box, covering both square
     * and non-square bounds.
     */
    override val values: Sequence<BoxSizeConfig> = sequenceOf(
        BoxSizeConfig(130, 130),
        BoxSizeConfig(200, 170),
    )
}
