package com.daldazo

import com.daldazo.lib.storage.Store

/**
 * Ids of the vehicle requests still pending, in the order they were sent.
 */
class RequestsStore(
    private val store: Store<Set<String>>,
) : Store<Set<String>> by store {

    /**
     * An id already pending stays where it is.
     */
    suspend fun add(requestId: String) {
        update(LinkedHashSet(current).apply { add(requestId) })
    }
}
