/*
 * Routes plugin navigation requests to the app's Navigator. Web pages open with a newly generated
 * deep-link pass. Activity intents are wrapped in a plugin start-activity action, fragment actions
 * pass straight through, and each Route maps to a root navigation action. Other Navigator calls go
 * to the wrapped navigator unchanged.
 */
package com.daldazo.lorvenia.plugin.internal

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.Route
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections

/**
 * Implements PluginNavigator and forwards every other Navigator member to the wrapped navigator;
 * only the overrides below add behaviour.
 */
class PluginNavigatorImpl(
    private val navigator: Navigator,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
) :
    PluginNavigator, Navigator by navigator {

    /**
     * generate() is called on every request, so each web page gets its own pass and no pass is
     * reused.
     */
    override fun showWebPage(url: String) {
        val deepLinkPass = deepLinkAccessGrantor.generate()
        navigator.web(url, lorveNiaLinkPass = deepLinkPass)
    }

    /**
     * The intent is wrapped rather than started here, so the navigator decides how the activity is
     * launched.
     */
    override fun startActivity(intent: Intent) {
        navigator.intent(IntentAction.PluginAction.StartActivity(intent))
    }

    override fun executeFragmentAction(action: (FragmentManager, Int) -> Unit) {
        navigator.fragmentAction(action)
    }

    /**
     * TAB_1_PROFILE is the only route handled here, so a new Route value needs its own branch.
     */
    override fun navigateToRoute(route: Route) {
        when (route) {
            // The bottom navigation is opened anew on its profile tab.
            Route.TAB_1_PROFILE -> navigator.rootAction(BottomNavFragmentDirections.toBottomNav(BottomNavTab.PROFILE))
        }
    }
}
