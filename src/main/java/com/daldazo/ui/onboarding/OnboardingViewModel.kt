/*
 * Receives onboarding screen actions. Register and login both root-navigate to login, and the
 * environment button root-navigates to the environment change screen. It remembers the last
 * selected page so that back can step the pager through changePage before leaving the screen.
 */
package com.daldazo.ui.onboarding

import androidx.lifecycle.ViewModel

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

class OnboardingViewModel(isDebug: Boolean) :
    ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The private creator posts page indexes, while changePage exposes the same object to
     * observers as a read-only Event.
     */
    private val changePageCreator = EventCreator<Int>()
    val changePage: Event<Int> = changePageCreator

    /**
     * Starts at 0 and changes only through onPageSelected.
     */
    private var currentPage = 0

    val environmentButtonVisible = isDebug

    fun onRegisterPressed() {
        onLoginPressed()
    }

    fun onLoginPressed() {
        navigator.rootAction(OnboardingFragmentDirections.toLogin())
    }

    fun onEnvironmentButtonPressed() {
        navigator.rootAction(MainNavigationDirections.toEnvironmentsChange())
    }

    /**
     * For example, on page 2 back posts 1. On page 0 the index becomes -1, so navigator.back()
     * leaves onboarding.
     */
    fun onBackPressed() {
        val backPageIndex = currentPage - 1
        if (backPageIndex >= 0) {
            changePageCreator.post(backPageIndex)
        } else {
            navigator.back()
        }
    }

    fun onPageSelected(pageIndex: Int) {
        currentPage = pageIndex
    }
}
