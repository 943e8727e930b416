/*
 * Opens the consent web page through root navigation. The URL supplier and grantor are called on
 * each tap, so every navigation gets the current URL and a fresh link pass.
 */
package com.daldazo.ui.vehicle.seldelia.ixlavik

import androidx.lifecycle.ViewModel
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

class IxlaVikViewModel(
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val getIxlaVikUrl: () -> String,
) : ViewModel(),
    NavigatorOwner {
    /**
     * Each view model instance creates its own Navigator, exposed through NavigatorOwner for the
     * hosting fragment.
     */
    override val navigator: Navigator = Navigator.create()

    fun openIxlaVikWebView() {
        navigator.rootAction(
            MainNavigationDirections.toWebView(
                url = getIxlaVikUrl(),
                lorveNiaLinkPass = deepLinkAccessGrantor.generate()
            )
        )
    }
}
