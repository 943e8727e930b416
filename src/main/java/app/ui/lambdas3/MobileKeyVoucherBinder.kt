/*
 * Wraps ViewMobileKeyOrVoucherBinding.bind as a one-argument function object. Through
 * FunctionReferenceImpl, it also carries the reference's owner class, the name bind, its JVM
 * signature and flags. One shared instance is created in the companion object.
 */
package app.ui.lambdas3

import android.view.View
import com.daldazo.dky.plugin.databinding.ViewMobileKeyOrVoucherBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ViewMobileKeyOrVoucherBinding.bind].
 */
class MobileKeyVoucherBinder(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, ViewMobileKeyOrVoucherBinding> {
    /**
     * Passes the view straight to bind and returns the binding unchanged. Any exception from bind
     * propagates to the caller.
     */
    override fun invoke(p0: View): ViewMobileKeyOrVoucherBinding {
        val binding = ViewMobileKeyOrVoucherBinding.bind(p0)
        return binding
    }

    companion object {

        @JvmField
        val instance = MobileKeyVoucherBinder(1, ViewMobileKeyOrVoucherBinding::class.java, "bind",
                "bind(Landroid/view/View;)Lcom/daldazo/dky/plugin/databinding/ViewMobileKeyOrVoucherBinding;", 0)
    }
}
