package com.daldazo.lib.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.daldazo.lib.event.Event

/**
 * Emits [Navigation] requests, typically from a view model; the owning fragment observes them
 * with a NavigationHandler for its view lifecycle.
 */
interface Navigator : Event<Navigation> {

    fun navigate(navigation: Navigation)

    /** Navigates on the current nav controller, only while it is on [currentFragmentId] (if given). */
    fun action(
        directions: NavDirections,
        @IdRes currentFragmentId: Int? = null,
        navOptions: NavOptions? = null,
    ) = navigate(Navigation.Direction(directions, currentFragmentId, navOptions))

    /** Navigates on the root nav controller, only while the current fragment is [currentFragmentId] (if given). */
    fun rootAction(
        directions: NavDirections,
        @IdRes currentFragmentId: Int? = null,
    ) = navigate(Navigation.RootDirection(directions, currentFragmentId))

    fun up() = navigate(Navigation.Up)

    fun <T> upWithResult(key: String, value: T) = navigate(Navigation.UpWithResult(key, value))

    fun back() = navigate(Navigation.Back)

    fun <T> backWithResult(key: String, value: T) = navigate(Navigation.BackWithResult(key, value))

    fun <T> backWithResultTo(@IdRes destinationId: Int, key: String, value: T) =
        navigate(Navigation.BackWithResultTo(destinationId, key, value))

    /** Opens [url] in the in-app web view. */
    fun web(
        url: String,
        title: String? = null,
        lorveNiaLinkPass: String,
        allowScreenShot: Boolean = true,
    ) = navigate(Navigation.Web(url, title, lorveNiaLinkPass, allowScreenShot))

    fun intent(action: IntentAction) = navigate(Navigation.Intent(action))

    fun fragmentAction(action: (FragmentManager, Int) -> Unit) =
        navigate(Navigation.FragmentAction(action))

    fun finishActivity() = navigate(Navigation.FinishActivity)

    companion object {
        fun create(): Navigator = NavigatorImpl()
    }
}
