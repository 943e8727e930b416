/*
 * Carries a title's loading flag and an optional state icon resource, which defaults to null.
 */
package com.daldazo.lorvenia.resources.toolbar

data class StateTitleConfiguration(
    val isLoading: Boolean,
    val stateIconRes: Int? = null
)
