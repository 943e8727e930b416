/*
 * Forwards lifecycle start and stop events to two callbacks supplied at construction.
 */
package com.daldazo.lorvenia.plugin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class StartStopObserver(
    val onStart: () -> Unit,
    val onStop: () -> Unit,
) : LifecycleObserver {

    /**
     * Called each time the observed lifecycle moves to started, so onStart may run repeatedly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun dispatchOnStart() {
        onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun dispatchOnStop() {
        onStop()
    }
}
