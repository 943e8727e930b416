/*
 * Suspends while sending MoreClicked into the shared BottomSheetEventFlow.
 */
package com.daldazo.ui.layer

suspend fun emitMoreClicked() {
    BottomSheetEventFlow.emit(BottomSheetEvent.MoreClicked)
}
