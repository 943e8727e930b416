/*
 * Events that the bottom sheet reports to subscribers; ImprintClicked is currently the only one.
 */
package com.daldazo.lorvenia.resources.composables.modals

sealed interface BottomSheetEvent {
    object ImprintClicked: BottomSheetEvent
}
