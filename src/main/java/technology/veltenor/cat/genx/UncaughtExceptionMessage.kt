/*
 * A single shared function object that returns a fixed message for uncaught coroutine exceptions.
 */
package technology.veltenor.cat.genx

internal object UncaughtExceptionMessage : () -> String {
    override fun invoke(): String =
        "handleException(): Uncaught exception occurred in coroutines"
}
