/*
 * Routes the bouncer to a consent-related screen through the view model's navigator. Each target
 * is issued as a root action anchored at the bottom navigation destination.
 */
package app.bouncer

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.legals.LegalTextRequestConsentType
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.lorvenia.bouncer.BouncerViewModel

internal class ConsentNavigationLambda(
    private val viewModel: BouncerViewModel,
) {
    /**
     * Navigates to the (re)consent / text-updates screen based on the requested
     * [consentType] and the [showUpdates] flag.
     */
    suspend operator fun invoke(
        consentType: LegalTextRequestConsentType,
        showUpdates: Boolean,
        flags: Int?,
    ) {
        // The consent type takes precedence. Updated or Revoked navigates even when showUpdates is
        // false, and showUpdates only counts for any other type. If no branch applies, nothing is
        // navigated.
        if (consentType === LegalTextRequestConsentType.Updated) {
            viewModel.navigator.rootAction(
                MainNavigationDirections.toNewConsent(),
                R.id.bottomNavFragment,
            )
        } else if (consentType === LegalTextRequestConsentType.Revoked) {
            viewModel.navigator.rootAction(
                MainNavigationDirections.toConsent(),
                R.id.bottomNavFragment,
            )
        } else if (showUpdates) {
            viewModel.navigator.rootAction(
                BottomNavFragmentDirections.toLegalTextUpdates(),
                R.id.bottomNavFragment,
            )
        }
    }
}
