/*
 * Wraps a plain Function0 receiver as a one-argument suspend function, so it can be handed where a
 * suspend callback is expected; invoke forwards the receiver and the continuation to a view-model
 * accessor, and a receiver of any other type fails the cast.
 */
package garteno.ui

import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class SuspendConversionReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Continuation<Any?>, Any?>,
    SuspendFunction {
  override fun invoke(p1: Continuation<Any?>): Any? =
      CatGarteNoViewModel.`access$navigationSDK_delegate$lambda$0$suspendConversion0`(
          receiver as Function0<Any?>, p1)
}
