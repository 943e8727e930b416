package app.compose.nested

/** The subcompose slot id of a tab row's tabs (the tab row measure lambdas subcompose them under it). */
enum class TabSlot {
    Tabs,
}
