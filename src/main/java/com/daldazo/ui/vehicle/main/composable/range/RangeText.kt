/*
 * Tags a text resource with how it should fit when space is short, and SourceStatusText picks
 * resizing, truncating, scrolling or plain single-line text by the variant.
 */
package com.daldazo.ui.vehicle.main.composable.range

import com.daldazo.lorvenia.resources.utils.TextResource

sealed interface RangeText {
    val text: TextResource

    @JvmInline
    value class Resizable(override val text: TextResource) : RangeText

    @JvmInline
    value class ResizableTruncated(override val text: TextResource) : RangeText

    @JvmInline
    value class Marquee(override val text: TextResource) : RangeText

    @JvmInline
    value class Plain(override val text: TextResource) : RangeText
}
