/*
 * Supplies username and password credentials from a suspend lambda. Id 0 yields
 * BasicAuthCredentials, and any other id yields DigestAuthCredentials. invoke creates a fresh
 * instance bound to the given completion and runs its body once, returning the credentials without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.DigestAuthCredentials
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that yields [BasicAuthCredentials] when [id] is 0 and
 * [DigestAuthCredentials] otherwise, built from the captured username and password.
 */
@JvmSuppressWildcards
class GsdkPutEnforcementContinuation(
    @JvmField val username: String,
    @JvmField val id: Int,
    @JvmField val password: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (id) {
            0 -> GsdkPutEnforcementContinuation(username, 0, password, completion as Continuation<Any?>)
            else -> GsdkPutEnforcementContinuation(username, 1, password, completion as Continuation<Any?>)
        }

    /**
     * The new instance is started with a successful Unit result, so the getOrThrow in
     * invokeSuspend passes.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as GsdkPutEnforcementContinuation)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any =
        when (id) {
            0 -> {
                // getOrThrow rethrows a failure passed in, so no credentials are built in that
                // case.
                result.getOrThrow()
                BasicAuthCredentials(username, password)
            }
            else -> {
                result.getOrThrow()
                DigestAuthCredentials(username, password)
            }
        }
}
