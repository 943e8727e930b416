package app.compose.nested

/** The subcompose slot id of a tab row's tabs (the tab row measure lambdas subcompose them under it). */
enum class TabSlot {
    Tabs,
    // The divider and the indicator, subcomposed at placement (app/ui/compose2/ComposeLambdaDispatcher 21).
    Divider,
    Indicator,
}
