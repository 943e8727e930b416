/*
 * Checks, as a plain JVM test, that DepartureProfileDetailsViewModel turns repeating on and
 * enables save once a second weekday is chosen, and that cancel restores the default view state.
 * The view model starts from navigation args holding one single timer. It also gets a save
 * callback that always succeeds, two lambdas that return empty flows, and a StringProvider that
 * echoes ids. Each assertion reads the latest state from viewState.
 */
package com.daldazo.ui.vehicle

import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.DepartureProfileTimer
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragmentArgs
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewStateMapper
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the vehicle tab's detail screens rest on. */
class VehicleRulesTest {

    /**
     * Returns the resource id as text for every lookup, so the test needs no Android resources.
     */
    private val strings = object : StringProvider {
        override fun string(id: Int) = "$id"
        override fun string(id: Int, vararg args: Any?) = "$id"
        override fun plural(id: Int, quantity: Int) = "$id"
        override fun plural(id: Int, quantity: Int, vararg args: Any?) = "$id"
        override fun stringArray(id: Int) = emptyArray<String>()
    }

    /** A departure timer's details: a second weekday turns repeating on, the last one can't be taken away. */
    @Test
    fun departureTimerWeekdaysDecideRepeating() {
        // A single timer on Monday 2030-01-07 at 07:30.
        val timer = DepartureProfileTimer(1, true, ZoneOffset.UTC, Timer.Single(LocalDateTime.of(2030, 1, 7, 7, 30)), null)
        // Because save always succeeds and both flow lambdas emit nothing, the state comes only
        // from the args' single timer and the presses below.
        val viewModel = DepartureProfileDetailsViewModel(
            DepartureProfileDetailsFragmentArgs(1, DepartureProfilesTimers(null, listOf(timer), emptyList())),
            { Result.success(Unit) }, ErrorMapper(strings), DepartureProfileDetailsViewStateMapper,
            { flowOf() }, { flowOf() }, strings,
        )
        // Blocks the test thread until viewState emits and returns that value, so each assertion
        // sees the state after the preceding press.
        fun state() = runBlocking { viewModel.viewState.first() }
        assertEquals(false, state().isRepeatEnabled)
        // 2030-01-07 is a Monday, the timer's own day, and after this press Monday is still
        // expected to be enabled.
        viewModel.onMondayPressed()
        assertEquals(true, state().weekdaySelection.isMondayEnabled)
        // With Monday and Tuesday both chosen, two weekdays are selected, and the next two
        // assertions expect repeating and save to turn on.
        viewModel.onTuesdayPressed()
        assertEquals(true, state().isRepeatEnabled)
        assertEquals(true, state().isSaveEnabled)
        viewModel.onCancelPressed()
        assertEquals(viewModel.getDefaultViewState(), state())
    }
}
