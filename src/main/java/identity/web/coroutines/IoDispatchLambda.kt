package identity.web.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a block on the IO dispatcher and suspends until it completes. The compiled form ran an
 * obfuscated merged suspend lambda here (l0_2, kind 11) whose body is nowhere in the tree, so the
 * block does nothing. Its only reader (app/compose/lambdas/MultiCaseLambda kind 15) takes a
 * reference to it and discards it.
 */
suspend fun ioDispatchLambda() {
    withContext(Dispatchers.IO) { }
}
