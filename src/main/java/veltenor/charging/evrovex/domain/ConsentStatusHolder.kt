/*
 * Shares consent state through two hot flows: the latest consent header, replayed to new
 * collectors, and a one-off signal for 428 responses that is not replayed.
 */
package veltenor.charging.evrovex.domain

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.logger.tag
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@EvroVexSdkInternalApi
class ConsentStatusHolder {
    /**
     * Replay 1 with DROP_OLDEST keeps only the newest header and lets tryEmit always succeed, so
     * late collectors still get the current value.
     */
    private val _data =
        MutableSharedFlow<HeadlessConsentHeader>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val data: SharedFlow<HeadlessConsentHeader> = _data

    /**
     * With no replay, a value emitted while nobody collects is lost, and collectors that start
     * later never see earlier 428 signals.
     */
    private val _on428 = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Emits whether a 428 response was received.
     */
    val on428: SharedFlow<Boolean> = _on428

    fun on428(is428: Boolean) {
        log(tag(), ChargeSdkLogType.Kitten, Level.Warn) {
            "428 response available: $is428"
        }
        // The log line is written even when no collector receives the value.
        _on428.tryEmit(is428)
    }

    fun update(value: HeadlessConsentHeader) {
        _data.tryEmit(value)
    }
}
