/*
 * Single-delivery event over MutableLiveData: post wraps the value in Data, and each observer
 * calls its listener on Data, then overwrites the LiveData with the shared noData marker so later
 * observers see NoData and skip it.
 */
package com.daldazo.lib.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventCreator<T> : Event<T> {

    internal val liveData = MutableLiveData<DataHolder>()

    internal val noData = DataHolder.NoData<T>()

    override fun observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(lifecycleOwner, Observer {
            when (it) {
                is DataHolder.Data<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    observer(it.t as T)
                    // Mark the event as consumed so it is delivered only once
                    liveData.value = noData
                }
                is DataHolder.NoData<*> -> {
                }
            }
        })
    }

    fun post(data: T) {
        // postValue hands the value to the main thread, so posts may come from any thread, but
        // quick successive posts can collapse to the last.
        liveData.postValue(DataHolder.Data(data))
    }

    internal sealed class DataHolder {
        class Data<T>(val t: T) : DataHolder()
        class NoData<T> : DataHolder()
    }
}
