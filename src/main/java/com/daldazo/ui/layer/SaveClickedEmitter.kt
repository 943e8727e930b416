/*
 * Suspends while sending SaveClicked into the shared BottomSheetEventFlow; module-internal.
 */
package com.daldazo.ui.layer

internal suspend fun emitSaveClicked() {
    BottomSheetEventFlow.emit(BottomSheetEvent.SaveClicked)
}
