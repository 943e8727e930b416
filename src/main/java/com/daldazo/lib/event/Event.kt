/*
 * Contract for observing values of T, scoped to a lifecycle owner.
 */
package com.daldazo.lib.event

import androidx.lifecycle.LifecycleOwner

interface Event<T> {
    
    fun observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit)

}
