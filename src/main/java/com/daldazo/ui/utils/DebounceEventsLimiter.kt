/*
 * Declares a single-method event limiter; get() returns a DebounceLimiter built with
 * debounceInterval 500 unless the caller passes another value.
 */
package com.daldazo.ui.utils

import app.ui.widgets.DebounceLimiter

interface DebounceEventsLimiter {
    fun processEvent(event: () -> Unit)
    companion object {
        fun get(debounceInterval: Long = 500) : DebounceEventsLimiter = DebounceLimiter(debounceInterval)
    }
}
