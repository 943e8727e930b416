/*
 * Holds the legals layout binding's inflate function as a plain function value that callers can
 * pass around and invoke.
 */
package app.coroutine.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldazo.ui.profile.databinding.FragmentLegalsLayoutBinding

object LegalsBindingInflater {
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLegalsLayoutBinding =
        FragmentLegalsLayoutBinding::inflate
}
