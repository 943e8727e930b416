/*
 * Drives the lifestyle card on the vehicle screen. Once the enabled flag first turns true, it runs
 * lifestyle setup after a five-second delay. While resumed, it also opens the lifestyle fragment
 * on each lifestyle event. Both paths derive from the same enabled StateFlow.
 */
package com.daldazo.cat.lifestyle.ui.presentation

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase

class CatLifestyleCardUIModel(
    private val setupCatLifestyle: SetupCatLifestyleUseCase,
    private val observeLifestyleEvents: ObserveLifestyleEventsUseCase,
    private val navigator: Navigator,
    isLifestyleEnabled: () -> Flow<Boolean>,
    private val viewModelScope: CoroutineScope
) {

    /**
     * The state reads false until the source emits, and the source stays active for 5000 ms after
     * the last collector leaves.
     */
    private val enabledState = isLifestyleEnabled()
        .stateIn(
            scope = viewModelScope,
            initialValue = false,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds)
        )

    val isEnabled: StateFlow<Boolean> = enabledState
    /**
     * Only true values pass the filter, and repeats are then dropped. Within one collection this
     * emits just once, so a disable followed by re-enable does not fire again.
     */
    private val distinctEnabled = enabledState
        .filter { it }
        .distinctUntilChanged()

    private var resumedJob: Job? = null

    fun onResumed() {
        // Cancelling the previous job keeps one event collector alive, so a single event does not
        // navigate twice.
        resumedJob?.cancel()
        resumedJob = viewModelScope.launch {
            // Nothing is emitted until the feature is enabled.
            lifestyleEvents.collect {
                delay(1)
                navigator.action(VehicleFragmentDirections.toCatLifestyleFragment())
            }
        }
    }

    fun onLifestyleClicked() {
        navigator.action(VehicleFragmentDirections.toCatLifestyleFragment())
    }

    /**
     * Setup starts 5 s after enabling. Because setup collects vehicles indefinitely, this mapping
     * stays suspended while the collector lives.
     */
    private val enabledUpdates = distinctEnabled.mapLatest {
        delay(5.seconds)
        setupCatLifestyle()
    }

    private val lifestyleEvents = distinctEnabled
        .transformLatest {
            // Every event from the use case is forwarded once lifestyle is enabled.
            emitAll(observeLifestyleEvents(Unit))
        }

    /**
     * This block is declared after enabledUpdates, so the property is set before the coroutine
     * reads it.
     */
    init {
        viewModelScope.launch {
            delay(1)
            // The empty collector exists only to run the setup side effect, and it lasts until
            // viewModelScope is cancelled.
            enabledUpdates.collect {}
        }
    }

    companion object
}
