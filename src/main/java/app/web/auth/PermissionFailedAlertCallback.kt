/*
 * A callable reference that forwards an alert's result to
 * WebViewModel.onPermissionFailedAlertResult on the receiver supplied at construction.
 */
package app.web.auth

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.web.WebViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PermissionFailedAlertCallback(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<AlertAction.Result, Any?> {
    /**
     * A receiver that is not a WebViewModel makes the cast throw ClassCastException. Unit is
     * returned for the Any? result.
     */
    override fun invoke(result: AlertAction.Result): Any? {
        (receiver as WebViewModel).onPermissionFailedAlertResult(result)
        return Unit
    }
}
