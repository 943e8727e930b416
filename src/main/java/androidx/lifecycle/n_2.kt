/*
 * Suspending block that runs a stored coroutine block on the scope's lifecycle once it reaches a
 * state. Kind 0 waits for CREATED, kind 1 waits for RESUMED, and any other kind waits for STARTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class n_2(
    val scope: LifecycleCoroutineScope,
    val block: suspend CoroutineScope.() -> Unit,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The when* helpers suspend until the state is reached and pause the block while the
        // lifecycle is below it.
        val lifecycle = this.scope.lifecycle
        when (this.kind) {
            0 -> lifecycle.`whenCreated`(this.block)
            1 -> lifecycle.`whenResumed`(this.block)
            else -> lifecycle.`whenStarted`(this.block)
        }
    }
}
