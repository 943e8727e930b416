/*
 * Holds the suspended state of the object migration's `migrate` call. It keeps the preferences,
 * key, value and intermediate state across suspension, while `label` tracks the resume step. Each
 * resumption records the result, marks `label`, and calls `migrate` again with this continuation.
 */
package datastore.migration

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.persistence.`DataStoreObjectMigrationKt$createObjectMigration$1`

class MigrationContinuation(
    val migration: `DataStoreObjectMigrationKt$createObjectMigration$1`,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var preferences: Preferences? = null
    public var key: Any? = null
    public var value: Any? = null
    public var state: Any? = null
    public var result: Any? = null
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state machine as resumed
        label = label or Int.MIN_VALUE

        return migration.migrate(null, this)
    }
}
