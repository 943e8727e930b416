/*
 * A MutableLiveData that launches its suspend block in the given scope each time it becomes
 * active; the block publishes results through emit.
 */
package com.daldazo.lib.ui.utils.livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActiveLiveData<T : Any>(
    private val scope: CoroutineScope,
    private val block: suspend ActiveLiveData<T>.() -> Unit
) : MutableLiveData<T>() {

    fun emit(value: T) {
        // postValue allows calls from any thread, but quick successive emits may deliver only the
        // last value.
        postValue(value)
    }

    override fun onActive() {
        super.onActive()
        // Each activation starts a new coroutine, and becoming inactive does not cancel earlier
        // ones.
        scope.launch(block = {
            block()
        })
    }
}
