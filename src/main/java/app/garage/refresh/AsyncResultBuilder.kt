/*
 * Wraps a list and a status into an AsyncResult and keeps both arguments in mutable fields for
 * later reads.
 */
package app.garage.refresh

import com.daldazo.domain.models.base.AsyncResult

class AsyncResultBuilder {

    var items: List<*>? = null
    var status: AsyncResult.Status? = null

    suspend operator fun invoke(list: List<*>, status: AsyncResult.Status): AsyncResult<*> {
        items = list
        this.status = status

        return AsyncResult(list, status)
    }
}
