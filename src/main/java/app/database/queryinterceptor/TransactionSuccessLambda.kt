/*
 * Sends the fixed text "TRANSACTION SUCCESSFUL" with no arguments to the database's query
 * callback.
 */
package app.database.queryinterceptor

import androidx.room.support.QueryInterceptorDatabase

class TransactionSuccessLambda(private val database: QueryInterceptorDatabase) {

    suspend operator fun invoke() {
        database.queryCallback.onQuery("TRANSACTION SUCCESSFUL", emptyList())
    }
}
