package com.daldazo.ui.layer

/**
 * Represents events that can occur within a bottom sheet.
 */
sealed interface BottomSheetEvent {
   /** Event triggered when the "More" option is clicked */
   object MoreClicked : BottomSheetEvent

   /** Event triggered when the "Save" option is clicked */
   object SaveClicked : BottomSheetEvent
}
