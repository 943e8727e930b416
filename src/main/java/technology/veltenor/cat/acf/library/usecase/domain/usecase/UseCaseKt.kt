/*
 * Lets use cases whose input is Unit be called with no argument by passing Unit.
 */
@file:JvmName("UseCaseKt")

package technology.veltenor.cat.acf.library.usecase.domain.usecase

public operator fun <O> SynchronousUseCase<Unit, O>.invoke(): O = this(Unit)

public suspend operator fun <O> SuspendUseCase<Unit, O>.invoke(): O = invoke(Unit)
