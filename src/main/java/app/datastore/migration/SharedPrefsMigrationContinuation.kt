/*
 * Re-runs the shouldMigrate check of a SharedPreferencesMigration when a suspended call resumes.
 * invokeSuspend saves the incoming result and flags label. It then calls shouldMigrate again with
 * this object as its continuation, so the value it returns is whatever that call produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.datastore.migration

import androidx.datastore.migrations.SharedPreferencesMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class SharedPrefsMigrationContinuation(
    val migration: SharedPreferencesMigration<*>,
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {

    var migrationRef: SharedPreferencesMigration<*>? = null
    /**
     * Starts as a success holding null and is replaced with the latest resume value on each
     * invokeSuspend call.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so label 1 becomes Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        // Re-enters shouldMigrate with this continuation so it resumes from its saved state
        val shouldMigrate = (migration as SharedPreferencesMigration<Any?>)::shouldMigrate as (Any?, Continuation<Boolean>) -> Any?
        return shouldMigrate(null, this as Continuation<Boolean>)
    }
}
