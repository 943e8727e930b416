/*
 * Invokable reference that forwards an alert result to onPermissionFailedAlertResult on its bound
 * receiver.
 */
package qrcodescanner

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PermissionFailedAlertReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    sig: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, sig, flags),
    Function1<AlertAction.Result, Any?> {
    /**
     * The receiver must be a ScanQrCodeViewModel; any other bound object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p1: AlertAction.Result): Any? =
        (receiver as ScanQrCodeViewModel).onPermissionFailedAlertResult(p1)
}
