/*
 * A callable reference to WebViewModel.onMenuItemClicked for toolbar menu items, built from the
 * receiver given to its constructor.
 */
package app.web.auth

import com.daldazo.ui.web.WebViewModel
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import kotlin.jvm.internal.FunctionReferenceImpl

class MenuItemClickReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<VwToolbar.MenuItem, Any?> {
    /**
     * The receiver must be a WebViewModel or the cast throws. Unit is returned to satisfy the Any?
     * result type.
     */
    override fun invoke(item: VwToolbar.MenuItem): Any? {
        (receiver as WebViewModel).onMenuItemClicked(item)
        return Unit
    }
}
