/*
 * Lets plugin code request navigation: web pages, activities, app routes and fragment
 * transactions.
 */
package com.daldazo.lorvenia.plugin

import android.content.Intent
import androidx.fragment.app.FragmentManager

interface PluginNavigator {
    fun showWebPage(url: String)
    fun startActivity(intent: Intent)
    /**
     * Implementations supply the FragmentManager and container id that the action receives.
     */
    fun executeFragmentAction(action: (fragmentManager: FragmentManager, containerId: Int) -> Unit)

    /** Opens the given screen of the app. */
    fun navigateToRoute(route: Route)
}
