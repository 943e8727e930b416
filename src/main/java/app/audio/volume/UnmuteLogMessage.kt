/*
 * Lazily builds the verbose log text for the start and end of a stepwise unmute. Kind 0 gives the
 * start message and any other kind gives the finished message. Both read volumeRef.element when
 * the text is rendered, not when the object is created.
 */
package app.audio.volume

import kotlin.jvm.internal.Ref
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl

internal class UnmuteLogMessage(
    private val toTarget: Boolean,
    private val volumeRef: Ref.IntRef,
    private val control: AudioMuteControl,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "update(toTarget = " + toTarget + "): start unmuting by incrementally increasing volume to " + volumeRef.element + ": " + control.initialControlResponse.uri
        else -> "update(toTarget = " + toTarget + "): finished unmuting at volume " + volumeRef.element + ": " + control.initialControlResponse.uri
    }
}
