package app.compose.content2

/**
 * The state a chip is drawn in: selectable, selected, selected but disabled, or disabled.
 */
enum class ChipStyle {
    Default,
    SelectedSubdued,
    SelectedDisabled,
    Disabled,
}
