/*
 * Connects the bouncer view model to the nav host's controller: for its own lifetime the fragment
 * passes on the view model's navigation and logout events and reports every destination change
 * back to it.
 */
package com.daldazo.lorvenia.bouncer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.bouncer.DestinationChangeListener
import app.consent2.DispatchLambda
import com.daldazo.lib.ui.NavigationHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Headless fragment of the [BouncerViewModel]: follows its navigation, tells it the destinations
 * shown and, on logout, redirects the user and removes itself.
 */
class BouncerFragment : Fragment() {

    private val viewModel: BouncerViewModel by viewModel()

    /**
     * Lazy, so one listener is created on first use and that same instance is removed in
     * onDestroy.
     */
    private val destinationChangeListener by lazy { DestinationChangeListener(viewModel, 0) }

    val navController: NavController
        get() = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator.observe(this, NavigationHandler(this))
        val onLogout = DispatchLambda(this, 26)
        viewModel.logoutEvent.observe(this) { onLogout(it) }
        // The controller calls the listener at once with the current destination, if one is set,
        // and again on each later change.
        navController.addOnDestinationChangedListener(destinationChangeListener)
    }

    override fun onDestroy() {
        navController.removeOnDestinationChangedListener(destinationChangeListener)
        super.onDestroy()
    }
}
