/*
 * Outcome of a dismissal lookup: none, permanent, or temporary with timestamp.
 */
package com.daldazo.recommendations.domain

sealed interface DismissActionState {
    data object NotDismissed : DismissActionState
    data object Infinite : DismissActionState
    data class Temporary(val dismissedAt: Long) : DismissActionState
}
