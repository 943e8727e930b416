/*
 * Stores a DatabaseRunner's suspended state and, when resumed, records the result and re-enters
 * the runner's execute with itself.
 */
package storage

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DatabaseContinuation(private val runner: DatabaseRunner, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
	var spilledRunner: DatabaseRunner? = null
	var database: SupportSQLiteDatabase? = null
	var result: Any? = null
	var label = 0
	
	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// the sign bit marks that execution resumes from this continuation
		this.label = this.label or Int.MIN_VALUE
		// Null is passed for the first two arguments; this continuation carries the result and
		// label.
		return runner.execute(null, null, this)
	}
}
