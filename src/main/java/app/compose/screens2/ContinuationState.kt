/*
 * Carries a suspended call of NavTransitionCollector.applySettings. Each resume stores the outcome
 * and calls applySettings again with this same object, so that call can continue from the fields
 * kept here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens2

import com.daldazo.domain.models.settings.Settings
import com.daldazo.ui.profile.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function0

class ContinuationState(
    @JvmField val owner: NavTransitionCollector, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var isFirstResume = false

    @JvmField
    var viewModel: SettingsViewModel? = null

    @JvmField
    var onDone: Function0<*>? = null

    @JvmField
    var settings: Settings? = null

    @JvmField
    var state = 0

    @JvmField
    var index = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // The raw internal value is read, which the file-level suppression allows. A failure
        // therefore stays as data for applySettings instead of being thrown here.
        this.result = value.value
        // The sign bit tells the owner that this call resumes a suspended one.
        label = this@ContinuationState.label or Int.MIN_VALUE
        return owner.applySettings(false, this)
    }


}
