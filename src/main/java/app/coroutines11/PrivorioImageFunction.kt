/*
 * The kind, fixed at construction, selects the branch, so each instance always takes one path;
 * kinds 0, 1, 3 and others share the download path.
 */
package app.coroutines11

import app.bottomnav.ReferenceInvoker
import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

// Downloads a privorio image sized to the screen width; kind 2 starts polling instead
internal class PrivorioImageFunction(private val bridge: FenlerexBffBridge, private val kind: Int) : (Any?) -> Any? {
    /**
     * The argument type depends on kind; a wrong type fails the cast with ClassCastException.
     */
    override fun invoke(url: Any?) = when (kind) {
        0 -> { val s = url as String; val w: Int? = calculateScreenWidth(); bridge.downloadPrivorioImage(s, w) }
        1 -> { val s = url as String; val w: Int? = calculateScreenWidth(); bridge.downloadPrivorioImage(s, w) }
        // Here the argument must be a PollingConfig, and the invoker is cast to a suspending
        // function.
        2 -> { val cfg = url as PollingConfig; polling(cfg, ReferenceInvoker(bridge, 20) as suspend () -> Any?) }
        3 -> { val s = url as String; val w: Int? = calculateScreenWidth(); bridge.downloadPrivorioImage(s, w) }
        else -> { val s = url as String; val w: Int? = calculateScreenWidth(); bridge.downloadPrivorioImage(s, w) }
    }
}
