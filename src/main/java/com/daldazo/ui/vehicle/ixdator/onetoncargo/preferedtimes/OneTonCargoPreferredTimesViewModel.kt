/*
 * Loads preferred charging times and exposes them to the view as a StateFlow. On construction it
 * starts collecting, in viewModelScope, the use-case flow built from the navigation args. Each
 * emission replaces the list in the state, while the description stays the read-only text set at
 * creation.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OneTonCargoPreferredTimesViewModel(
    private val args: OneTonCargoPreferredTimesFragmentArgs,
    private val getChargingTimersProfileUseCase: (PreferredChargingTimes) -> Flow<ProfilePreferredTimes>,
) : ViewModel(),
    NavigatorOwner {
        override val navigator: Navigator = Navigator.create()

        /**
         * Starts with an empty list, so the view can draw the description before the first
         * emission arrives.
         */
        private val mutableViewState = MutableStateFlow(
            OneTonCargoPreferredTimesViewState(
                preferredChargingTimes = emptyList(),
                description = R.string.departure_times_preferred_times_read_only_oneton_text,
            ),
        )
        /**
         * Exposed read-only, so only this class writes the state, through mutableViewState.
         */
        val viewState: StateFlow<OneTonCargoPreferredTimesViewState> = mutableViewState

        init {
            viewModelScope.launch {
                getChargingLocationSettings()
            }
        }

        /**
         * Suspends for as long as the flow keeps emitting, and stops when the flow completes or
         * viewModelScope is cancelled; a null list in an emission is passed on as null.
         */
        private suspend fun getChargingLocationSettings() {
            getChargingTimersProfileUseCase(
                args.preferredTimes,
            ).collect {
                updateViewState(it.preferredChargingTimes?.map())
            }
        }

        /**
         * Replaces the list rather than merging with it, and turns null into an empty list so the
         * view always receives a list.
         */
        internal fun updateViewState(preferredTimes: List<PreferredTime>?) {
            mutableViewState.update {
                it.copy(
                    preferredChargingTimes = preferredTimes ?: emptyList(),
                )
            }
        }

        /**
         * Handling of a click on the top back button:
         * - back to Previous screen
         */
        internal fun onUpPressed() {
            navigator.up()
        }
    }
