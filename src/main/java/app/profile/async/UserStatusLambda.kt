/*
 * Wraps a possibly null user and a status into an AsyncResult.
 */
package app.profile.async

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User

private fun userStatusLambda(user: User?, status: AsyncResult.Status): AsyncResult<User?> {
    return AsyncResult(user, status)
}
