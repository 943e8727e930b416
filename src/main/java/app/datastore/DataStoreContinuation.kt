/*
 * Holds the suspended state of PreferencesDataStore.editPreferences between resumptions: the
 * param, result and stateIndex fields keep its progress, and invokeSuspend records the outcome and
 * calls back into editPreferences with this same continuation.
 */
package app.datastore

import kotlin.Result
import kotlin.coroutines.Continuation

import technology.veltenor.cat.storage.data.PreferencesDataStore

class DataStoreContinuation(
    val store: PreferencesDataStore,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var param1: Any? = null
    var param2: Any? = null
    var param3: Any? = null
    var result: Any? = null
    var stateIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells editPreferences that it is being resumed.
        stateIndex = stateIndex or Int.MIN_VALUE
        return store.editPreferences(null, null, this)
    }
}
