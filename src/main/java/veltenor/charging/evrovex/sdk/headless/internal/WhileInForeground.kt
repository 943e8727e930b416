package veltenor.charging.evrovex.sdk.headless.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.continuations.whileInForegroundCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Follows [started] while the app's process lifecycle is resumed; once it is not, the sharing is
 * stopped after one minute. [tag] names the flow in the log.
 */
internal class WhileInForeground(
    private val started: SharingStarted,
    val tag: String?,
) : SharingStarted {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        ProcessLifecycleOwner.get().lifecycle.currentStateFlow
            .map { it.isAtLeast(Lifecycle.State.RESUMED) }
            .distinctUntilChanged()
            .flatMapLatest { resumed ->
                if (resumed) {
                    started.command(subscriptionCount)
                } else {
                    flow { whileInForegroundCollector(this) }
                }
            }
            .distinctUntilChanged()

    override fun toString(): String = "WhileInForeground($started, $tag)"
}

/**
 * Restricts this [SharingStarted] to the time the app is in the foreground.
 */
internal fun SharingStarted.whileInForeground(tag: String? = null): SharingStarted =
    WhileInForeground(this, tag)
