/*
 * Let use cases that take Unit be invoked with no arguments.
 */
@file:JvmName("UseCaseKt")

package technology.veltenor.cat.usecase.domain

operator fun <O> SynchronousUseCase<Unit, O>.invoke(): O {
    return invoke(Unit)
}

suspend operator fun <O> SuspendUseCase<Unit, O>.invoke(): O {
    return invoke(Unit)
}
