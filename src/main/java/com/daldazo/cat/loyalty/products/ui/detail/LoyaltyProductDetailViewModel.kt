/*
 * Holds the detail screen's state in a private MutableStateFlow and exposes it read-only to the
 * composables. Init copies the product position from the navigation args. The title stays null
 * until the provider reports one through onTitleChanged. Back presses go to a navigator that this
 * view model creates and owns.
 */
package com.daldazo.cat.loyalty.products.ui.detail

import androidx.lifecycle.ViewModel
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductScreenProvider

internal class LoyaltyProductDetailViewModel(
    args: LoyaltyProductDetailFragmentArgs,
    val screenProvider: LoyaltyProductScreenProvider,
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    private val _viewState: MutableStateFlow<LoyaltyProductViewState> = MutableStateFlow(LoyaltyProductViewState())

    /**
     * Returns the same flow typed as read-only, so callers can observe it but not emit.
     */
    val viewState: StateFlow<LoyaltyProductViewState>
        get() = _viewState

    init {
        // update applies the copy atomically. Fields not named in copy keep their current values.
        _viewState.update {
            val productPosition = args.productPosition
            it.copy(productPosition = productPosition)
        }
    }

    fun onBackPressed() {
        navigator.back()
    }

    fun onTitleChanged(title: String) {
        // Only the title changes. productPosition from init is kept, so the content is not hidden
        // again.
        _viewState.update {
            it.copy(title = title)
        }
    }
}
