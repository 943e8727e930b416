/*
 * Resumes EDIAudio's sound profile control creation after a suspension. Unlike
 * RefreshContinuation, it returns that call's result without boxing it in a Result.
 */
package app.debug

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.EDIAudio

class SoundProfileContinuation(
    @JvmField val audio: EDIAudio,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * L$0 to L$7 carry values of the creation call across its suspensions; this class itself never
     * reads them.
     */
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: ExternalDeviceInterface.App? = null

    @JvmField
    var `L$3`: Any? = null

    @JvmField
    var `L$4`: Any? = null

    @JvmField
    var `L$5`: Any? = null

    @JvmField
    var `L$6`: Any? = null

    @JvmField
    var `L$7`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Same sign-bit marking as in RefreshContinuation, done before re-entering the creation
        // call.
        this.label = this.label or Int.MIN_VALUE
        return EDIAudio.`_access$createSoundProfileControl`(this.audio, this)
    }
}
