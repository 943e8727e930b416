/*
 * Continuation that calls settings.onRefresh_IoAF18A again each time it is resumed, passing itself
 * as the continuation; the file-level suppression lets it extend the internal ContinuationImpl and
 * use the internal Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.soundsettings

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.EDISoundSettings

class RefreshSettingsContinuation(
    val settings: EDISoundSettings,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Each resumption sets the sign bit of label and leaves the lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        val value = settings.onRefresh_IoAF18A(this as Continuation<Unit>)
        // The suspension marker is passed back unchanged, and any other return value is wrapped as
        // a successful Result.
        return if (value === COROUTINE_SUSPENDED) value else Result(value)
    }
}
