/*
 * Runs a block on a Room connection from a suspend function and returns whatever the block yields,
 * untyped. The file-level suppression is what lets it reach Room's internal perform helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import androidx.room.RoomDatabase
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1$invokeSuspend$$inlined$internalPerform$1`
import androidx.sqlite.SQLiteConnection

class PerformBlockingLambda(
    val database: RoomDatabase,
    val inTransaction: Boolean,
    val isReadOnly: Boolean,
    val block: Function1<SQLiteConnection, Any?>
) {
    /**
     * Example: with inTransaction true, compatibility mode on and a transaction already open,
     * transaction is false and the block joins the outer one. Outside compatibility mode it stays
     * true.
     */
    suspend fun run(): Any? {
        // No new transaction when compatibility mode already holds one
        val transaction =
            (!database.inCompatibilityMode() || !database.inTransaction()) && inTransaction
        // The isReadOnly flag goes to both useConnection and the helper.
        return database.useConnection(
            isReadOnly,
            `DBUtil__DBUtil_androidKt$performBlocking$1$invokeSuspend$$inlined$internalPerform$1`(
                transaction,
                isReadOnly,
                database,
                null,
                block
            )
        )
    }
}
