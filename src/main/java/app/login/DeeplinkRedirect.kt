/*
 * Chooses the navigation after login: a stored deferred deeplink if one is present, otherwise the
 * splash root direction.
 */
package app.login

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.lib.navigation.Navigation
import com.daldazo.ui.login.GetAfterLoginNavigationUseCase
import androidx.navigation.NavOptions
import timber.log.Timber

internal class DeeplinkRedirect(private val useCase: GetAfterLoginNavigationUseCase) {
    /**
     * The stored deeplink is cleared before the navigation is built, so it is used only once.
     */
    suspend operator fun invoke(): Navigation =
        useCase.getDeferredDeeplink()?.let { deeplink ->
            useCase.appRepository.updateDeferredDeeplink(null)

            Timber.i("Deferred deeplink found. Redirecting")

            // Pops the back stack up to and including main_navigation before the deeplink opens.
            Navigation.Deeplink(deeplink,
                NavOptions.Builder()
                    .setPopUpTo(R.id.main_navigation, true)
                    .build()
            )
        }
            ?: Navigation.RootDirection(MainNavigationDirections.toSplash())
}
