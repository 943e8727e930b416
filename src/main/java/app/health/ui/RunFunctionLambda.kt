/*
 * Runs a plain block from a suspend call and discards its result.
 */
package app.health.ui

class RunFunctionLambda(
    private val block: () -> Any?
) {
    suspend operator fun invoke() {
        block.invoke()
    }
}
