package app.compose.flow

/** Runs the stored suspend action; both kinds behave the same. */
internal class InvokeLambda(
    private val kind: Int,
    private val block: suspend () -> Unit,
) {
    /**
     * Exceptions from block propagate unchanged to the caller.
     */
    suspend fun invokeSuspend() = block()
}
