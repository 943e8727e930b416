package veltenor.charging.evrovex.common.presentation

/** Collapses the sheet and runs [then] once it is collapsed. */
fun BottomSheetScope.collapseBottomSheet(then: () -> Unit) {
    onCollapsed = then
    collapseBottomSheet()
}
