/*
 * Wraps a LiveData so that callbacks run when the wrapper gains its first active observer or loses
 * its last one, and passes every source value through unchanged. The deprecated factory builds an
 * ActiveLiveData instead.
 */
@file:JvmName("ActiveLiveDataKt")

package com.daldazo.lib.ui.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

@Deprecated(message = "Use LiveData<T>.onActive instead", ReplaceWith("LiveData<T>.onActive"))
fun <T : Any> ViewModel.activeLiveData(
    scope: CoroutineScope,
    block: suspend ActiveLiveData<T>.() -> Unit
): ActiveLiveData<T> {
    return ActiveLiveData(
        scope = scope,
        block = block
    )
}

fun <T> LiveData<T>.onActive(block: () -> Unit): LiveData<T> {
    // Returns a new wrapper on each call. Observers must attach to the returned LiveData for block
    // to run.
    return ActiveLiveDataOnActive(this, block)
}

fun <T> LiveData<T>.onActiveInactive(onActiveBlock: () -> Unit, onInactiveBlock: () -> Unit): LiveData<T> {
    return ActiveLiveDataOnActiveInactive(this, onActiveBlock, onInactiveBlock)
}

/**
 * The values of [source], running [block] each time it becomes active.
 */
class ActiveLiveDataOnActive<T>(source: LiveData<T>, private val block: () -> Unit) : MediatorLiveData<T>() {
    init {
        // MediatorLiveData observes the source only while this wrapper is active, so values are
        // forwarded only during that time.
        addSource(source) { value = it }
    }

    override fun onActive() {
        super.onActive()
        // super.onActive subscribes to the source first, so the source's current value may be
        // forwarded before block runs.
        block()
    }
}

/**
 * The values of [source], running [onActiveBlock] each time it becomes active and
 * [onInactiveBlock] each time it becomes inactive.
 */
class ActiveLiveDataOnActiveInactive<T>(
    source: LiveData<T>,
    private val onActiveBlock: () -> Unit,
    private val onInactiveBlock: () -> Unit,
) : MediatorLiveData<T>() {
    init {
        addSource(source) { value = it }
    }

    override fun onActive() {
        super.onActive()
        onActiveBlock()
    }

    override fun onInactive() {
        super.onInactive()
        // Runs after the mediator has stopped observing the source.
        onInactiveBlock()
    }
}
