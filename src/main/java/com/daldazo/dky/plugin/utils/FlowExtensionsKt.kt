/*
 * Collects a Flow only while a LifecycleOwner is at least STARTED.
 */
@file:JvmName("FlowExtensionsKt")

package com.daldazo.dky.plugin.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.observe(lifecycle: LifecycleOwner, observer: (T) -> Unit) {
    lifecycle.lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Cancelled on each stop and resubscribed on each start; the whole job ends with
            // lifecycleScope on destroy.
            this@observe.collect { observer(it) }
        }
    }
}
