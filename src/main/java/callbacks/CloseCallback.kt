package callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Koin on-close callback of a coroutine-scope definition ([kind] 3, the plugin's scope): when the
 * scope's instance is closed with its Koin context, the scope is cancelled with it.
 */
class CloseCallback(private val kind: Int) : (CoroutineScope?) -> Unit {
    override fun invoke(scope: CoroutineScope?) {
        scope?.cancel()
    }
}
