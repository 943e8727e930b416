/*
 * Holds the suspended state of RoomDatabaseKt.useWriterConnection: each resume stores the value in
 * result and calls that function again with this object, which carries label and database.
 */
package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WriterConnectionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var database: RoomDatabase? = null
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // sign bit marks this call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return RoomDatabaseKt.useWriterConnection(null, null, this)
    }
}
