/*
 * A suspending call that resolves ProfileRepository from the scope on every invocation and returns
 * its user. Both branches are identical, so kind does not change the result.
 */
package app.di.definitions2

import com.daldazo.domain.repository.ProfileRepository

import org.koin.core.scope.Scope

class UserFetchContinuation(val scope: Scope, val kind: Int) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> scope.get<ProfileRepository>(ProfileRepository::class, null, null).user
            else -> scope.get<ProfileRepository>(ProfileRepository::class, null, null).user
        }
}
