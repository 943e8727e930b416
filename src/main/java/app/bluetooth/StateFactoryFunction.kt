/*
 * Builds, on invocation, one of three values from two integers and a payload. Mode 0 gives an MTU
 * log string, mode 1 a LazyListState and any other mode a LazyGridState.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import technology.veltenor.cat.genx.bluetooth.info

class StateFactoryFunction(
    val nominalMtu: Int,
    val usedMtu: Int,
    val type: Int,
    val payload: Any?,
) : () -> Any {

    override fun invoke(): Any =
        when (type) {
            0 -> {
                val deviceInformation = (payload as BluetoothDevice).info
                "onMtuChanged(): Received MTU = $nominalMtu - Used MTU = $usedMtu  - device = $deviceInformation"
            }
            // The two integers become the first visible item index and its scroll offset, and
            // payload must be the matching prefetch strategy.
            1 -> LazyListState(nominalMtu, usedMtu, payload as LazyListPrefetchStrategy)
            else -> LazyGridState(nominalMtu, usedMtu, payload as LazyGridPrefetchStrategy)
        }
}
