/*
 * Tracks the last seen environment and active-account email in Ref holders, which persist between
 * calls. On each call it decides whether an account switch or an environment change should post
 * the logout navigation.
 */
package app.bouncer

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.lorvenia.bouncer.BouncerViewModel
import kotlin.jvm.internal.Ref

/**
 * Detects a switch of the environment or of the active account and posts
 * the logout navigation.
 */
internal class LogoutCheckLambda(
    private val lastEnvironment: Ref.ObjectRef<EnvironmentIdentifier?>,
    private val lastEmail: Ref.ObjectRef<String?>,
    private val viewModel: BouncerViewModel,
) {
    suspend operator fun invoke(
        environment: EnvironmentIdentifier,
        accounts: List<VwAccount>,
        refreshed: Boolean,
    ) {
        // The first call never counts as an environment change, because no environment has been
        // recorded yet.
        val hasEnvironmentChanged = lastEnvironment.element != null &&
            lastEnvironment.element != environment
        val activeAccount = accounts.firstOrNull { it.isSelected }
        // A switch needs a recorded email that differs from the selected account's email, with
        // refreshed true. Having no selected account also counts, since its null email differs.
        // The Refs then follow the new account.
        if (lastEmail.element != null && lastEmail.element != activeAccount?.email && refreshed) {
            lastEnvironment.element = activeAccount?.environmentIdentifier
            lastEmail.element = activeAccount?.email
            activeAccount?.environmentIdentifier?.let {
                viewModel.onEnvironmentChanged(it)
            }
            viewModel.logoutEvent.post(MainNavigationDirections.toLogout())
        } else if (!hasEnvironmentChanged) {
            // No change: this records the current environment and email, which is also how the
            // first call seeds both Refs.
            lastEnvironment.element = environment
            lastEmail.element = activeAccount?.email
        } else {
            // The environment changed without an account switch, so logout is confirmed and the
            // new environment recorded. lastEmail keeps its previous value.
            viewModel.confirmLogout()
            lastEnvironment.element = environment
            viewModel.logoutEvent.post(MainNavigationDirections.toLogout())
        }
    }
}
