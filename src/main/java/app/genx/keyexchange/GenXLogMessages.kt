/*
 * Maps a fixed integer chosen at construction to a value produced only when the instance is
 * called, so it can be passed as a zero-argument function. KeyExchangeTask and StartScanningLambda
 * hand instances to LCCLog messages and logWarn as lazily built message text. Variants 0 to 17,
 * 24, 25 and the fallback yield strings, while 18 to 23 and 26 to 28 yield serializers, state
 * holders, a flow and other objects. The file-level suppression lets this code reach declarations
 * that are not normally visible, such as those under kotlinx.serialization.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.genx.keyexchange

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.runtime.mutableStateOf
import app.background.BackgroundIndication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import technology.veltenor.cat.rccutility.eldavo.EldaVoState

/**
 * Provides a log message or a lazily created value, selected by [variant].
 */
internal class GenXLogMessages(val variant: Int) : () -> Any? {
    /**
     * The opt-in is needed because OverscrollConfiguration is marked ExperimentalFoundationApi.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(): Any? {
        // The branch is evaluated again on every call, so variants 19, 20, 22 and 28 return a new
        // object each time rather than a shared one; any value outside 0 to 28, negatives
        // included, falls to the else text.
        return when (variant) {
            0 -> "startKeyExchange(): Another key exchange is already in progress"
            1 -> "onCGXKeyExchangeSucceeded(): called although no Key Exchange is in progress."
            2 -> "notifyEncryptedKeyExchangeFailed(): keyExchangeDelegate was not set"
            3 -> "startScanningIfNecessary(): Start scanning"
            4 -> "startScanningIfNecessary(): Could not start Scanning because ScanningManager is not available"
            5 -> "startScanningIfNecessary(): Scanning already active"
            6 -> "startKeyExchange(): KeyExchange could not start because scanning could not be started"
            7 -> "startEncryptedKeyExchange(): Another key exchange for the inner antenna is already in progress."
            8 -> "startKeyExchange(): Another key exchange for the inner antenna is already in progress."
            9 -> "handleKeyExchangeServiceFinishedWithoutFurtherAction(): Key exchange finished without further pairing required"
            10 -> "startEncryptedKeyExchange(): KeyExchange could not start because scanning could not be started"
            11 -> "notifyKeyExchangeSucceeded(): keyExchangeDelegate was not set"
            12 -> "innerCGXKeyExchangeDidSucceeded(): KeyExchangeServiceApp has been not reset after last KeyExchange -> This should never happen"
            13 -> "notifyKeyExchangeStarted()"
            14 -> "notifyKeyExchangeStarted(): keyExchangeDelegate was not set"
            15 -> "notifyKeyExchangeFailed(): keyExchangeDelegate was not set"
            16 -> "startScanningIfNecessary(): Scanning started"
            17 -> "startScanningIfNecessary(): Could not start Scanning"
            // Variant 18 builds a serializer for a list of strings.
            18 -> ListSerializer(String.serializer())
            19 -> mutableStateOf(false)
            20 -> mutableStateOf(false)
            21 -> BackgroundIndication
            22 -> OverscrollConfiguration()
            // Variants 23 and 27 both return the generated EldaVoState serializer.
            23 -> EldaVoState.serializer()
            24 -> "Response is not saved, can not verify if EldaVoError present"
            25 -> "Failed to parse EldaVoError from response body"
            // Variant 26 builds an enum serializer from the fully qualified name and the constants
            // of EldaVoState, separate from the generated one.
            26 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.rccutility.eldavo.EldaVoState",
                EldaVoState.values()
            )
            27 -> EldaVoState.serializer()
            // With default settings the flow has no replay or extra buffer, so values emitted
            // while no one collects are dropped.
            28 -> MutableSharedFlow<Any?>()
            else -> "onRefresh(): Audio volume is available"
        }
    }
}
