/*
 * Picks the screen shown at startup. A user who is not logged in goes to login, and any deep link
 * is kept for later. Otherwise the selected vehicle decides between the fleet vehicle screen, a
 * vehicle switch for the deep link, or a rating modal check. The shared modal, alert and wake-up
 * setup runs after that.
 */
package com.daldazo.ui.bottomnav

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class StartupRedirectCoroutine(
    private val viewModel: BottomNavViewModel,
    private val savedStateHandle: androidx.lifecycle.SavedStateHandle,
) {
    suspend fun invokeSuspend() {
        val uri = viewModel.deepLinkData.data
        val isAuthenticated = viewModel.isAuthenticated().first()
        // Because of the early return, the modal handler, GDC alert and wake-up setup at the end
        // never run for a user who is not logged in.
        if (!isAuthenticated) {
            Timber.i("User not logged in, redirecting to onboarding. hasDeeplink=${uri != null}")
            uri?.toString()?.let { viewModel.setDeferredDeeplink(it) }
            viewModel.navigator.rootAction(
                BottomNavFragmentDirections.toLogin(),
            )
            return
        }

        // firstOrNull gives null both when the flow completes empty and when its first value is
        // null, and either case leads to the fleet vehicle screen.
        val id = viewModel.selectedVehicleFlow().firstOrNull()
        runOnce(savedStateHandle) {
            when (id) {
                null -> {
                    viewModel.viewModelScope.launch {
                        viewModel.navigator.rootAction(
                            BottomNavFragmentDirections.toFleetVehicle(),
                        )
                    }
                }

                else -> {
                    viewModel.viewModelScope.launch {
                        if (viewModel.shouldHandleDeepLink(uri)) {
                            viewModel.switchVehicle(id, uri)
                        } else {
                            viewModel.shouldShowRatingModal()
                        }
                    }
                }
            }
        }
        viewModel.modalNavigationHandlerFactory(viewModel.viewModelScope, viewModel.navigator)
        viewModel.shouldShowGdcMissingAlertDialog()
        viewModel.observeWakeUpStatus()
    }
}
