/*
 * Suspend lambda that reads the access token of the IdKitToken from tokenProvider and returns it
 * in Success. With no suspension point, invokeSuspend completes in one call and needs no label;
 * create and invoke build a fresh copy sharing the same tokenProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity

import com.daldazo.identitykit.IdKitToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.utility.result.Success

@Suppress("unused")
class AccessTokenSupplierCopyLambda(
	tokenProvider: Function0<IdKitToken>,
	continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
	@JvmField
	val tokenProvider = tokenProvider

	@Suppress("UNCHECKED_CAST")
	override fun create(completion: Continuation<*>): Continuation<Unit> {
		return AccessTokenSupplierCopyLambda(tokenProvider, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(completion: Any?): Any? {
		return (create(completion as Continuation<*>) as AccessTokenSupplierCopyLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		result.throwOnFailure()
		val token = tokenProvider.invoke()
		val currentToken = token.getCurrentToken()
		val raw = currentToken?.raw
		// If there is no current token, no raw value or no access token, !! throws
		// NullPointerException instead of returning.
		return Success(raw?.accessToken!!)
	}
}
