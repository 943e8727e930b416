/*
 * Exposes ViewDkyVehicleUserDetailsBinding.bind as a View-to-binding function, and BINDER holds
 * one shared instance for callers to reuse.
 */
package app.ui2

import android.view.View
import com.daldazo.dky.plugin.databinding.ViewDkyVehicleUserDetailsBinding

internal class ViewBindingFunction : (View) -> ViewDkyVehicleUserDetailsBinding {

    override fun invoke(p1: View) = ViewDkyVehicleUserDetailsBinding.bind(p1)

    companion object {
        val BINDER: (View) -> ViewDkyVehicleUserDetailsBinding =
            ViewBindingFunction()
    }
}
