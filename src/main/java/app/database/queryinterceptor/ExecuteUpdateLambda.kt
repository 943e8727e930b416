/*
 * When invoked, passes an update statement's SQL and the stored arguments to the statement's query
 * callback.
 */
package app.database.queryinterceptor

import androidx.room.support.QueryInterceptorStatement

class ExecuteUpdateLambda(
    private val statement: QueryInterceptorStatement,
    private val queryArgs: List<Any?>
) {
    suspend operator fun invoke() {
        statement.queryCallback.onQuery(statement.sqlStatement, queryArgs)
    }
}
