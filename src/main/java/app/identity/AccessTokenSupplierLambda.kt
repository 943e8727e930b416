/*
 * Suspend lambda that fetches an IdKitToken from tokenProvider on every run and returns its
 * current access token wrapped in Success. It never suspends, so there is no label; invoke makes a
 * fresh copy via create and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity

import com.daldazo.identitykit.IdKitToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.utility.result.Success

@Suppress("unused")
class AccessTokenSupplierLambda(
	tokenProvider: Function0<IdKitToken>,
	continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
	@JvmField
	val tokenProvider = tokenProvider

	@Suppress("UNCHECKED_CAST")
	override fun create(completion: Continuation<*>): Continuation<Unit> {
		return AccessTokenSupplierLambda(tokenProvider, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(completion: Any?): Any? {
		return (create(completion as Continuation<*>) as AccessTokenSupplierLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		result.throwOnFailure()
		val token = tokenProvider.invoke()
		val currentToken = token.getCurrentToken()
		val raw = currentToken?.raw
		// A missing current token, raw value or access token makes !! throw NullPointerException.
		return Success(raw?.accessToken!!)
	}
}
