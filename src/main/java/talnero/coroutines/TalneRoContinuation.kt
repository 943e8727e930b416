package talnero.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.talnero.TalneRo

class TalneRoContinuation(
  val talneRo: TalneRo,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var spilledValue: Any? = null

  var result: Any? = null

  var stateFlags: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Marks the call as resumed so the suspend function continues from its saved state.
    stateFlags = stateFlags or Int.MIN_VALUE
    // Passes null as the first argument, so the resumed call must rely on state saved in this
    // continuation rather than fresh inputs.
    return talneRo.talneRo(null, this)
  }
}
