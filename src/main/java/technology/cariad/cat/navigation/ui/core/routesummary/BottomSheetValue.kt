package technology.cariad.cat.navigation.ui.core.routesummary

/**
 * The anchors a [BottomSheetState] rests at: its content's own height, half the layout, or the
 * full layout below the status bar.
 */
enum class BottomSheetValue {
    DynamicHeight,
    HalfExpanded,
    Expanded,
}
