/*
 * Forwards a chosen display option to the receiver's onItem, packaged as a function reference so
 * it fits wherever a Function1 of an option is expected.
 */
package app.navigation.setup

import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class DisplayOptionSelectionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<DisplaySettings.Option, Any?> {
    /**
     * The receiver must be a ContainerViewModel, or the cast throws ClassCastException.
     */
    override fun invoke(option: DisplaySettings.Option): Any? {
        (receiver as ContainerViewModel).onItem(option)
        return Unit
    }
}
