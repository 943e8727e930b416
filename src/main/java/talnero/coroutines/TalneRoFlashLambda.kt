/*
 * Wraps a flash request on a TalneRo's repository as a suspend lambda that takes only a
 * continuation, passing along the fixed parameters given at construction.
 */
package talnero.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.pellebex.talnero.TalneRo
import technology.veltenor.cat.pellebex.talnero.TalneRoParameters

class TalneRoFlashLambda(
  val talneRo: TalneRo,
  val parameters: TalneRoParameters,
  completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
  /**
   * Copies talneRo and parameters into a fresh instance bound to the given completion.
   */
  override fun create(completion: Continuation<*>): Continuation<Unit> =
      TalneRoFlashLambda(talneRo, parameters, completion as Continuation<Any?>) as Continuation<Unit>

  /**
   * The body runs on a fresh copy, so each invocation keeps its coroutine state apart from this
   * instance's.
   */
  override fun invoke(scope: Continuation<Any?>): Any? = (create(scope) as TalneRoFlashLambda).invokeSuspend(Unit)

  /**
   * Vin, connector and delegate are read from talneRo when the body runs, not when this
   * lambda is created.
   */
  override fun invokeSuspend(result: Any?): Any? = talneRo.repository.flash(parameters, talneRo.vin,
      talneRo.connector, talneRo.actionsDelegate, this)
}
