/*
 * Sealed, so a `when` over bottom sheet events can be exhaustive.
 */
package com.daldazo.ui.modal

sealed interface BottomSheetEvent {
    object MoreClicked : BottomSheetEvent
}
