package scrollingtext

/**
 * The two widths of a scrolling text that overflows its slot, as app/ui/compose2/
 * ComposeLambdaDispatcher's measure block stores them: [contentWidth] is the text's width plus the
 * gap before its repeated copy (one scroll period), [containerWidth] the slot's maximum width.
 */
data class OverflowWidths(val contentWidth: Int, val containerWidth: Int)
