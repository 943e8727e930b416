/*
 * Passes events through a debouncer; get builds a DebounceLimiter with a default interval of 500.
 */
package com.daldazo.lorvenia.resources.utils

import app.ui.DebounceLimiter

interface DebounceEventsLimiter {
    fun processEvent(event: () -> Unit)

    companion object {
        fun get(debounceInterval: Long = 500L): DebounceEventsLimiter = DebounceLimiter(debounceInterval)
    }
}
