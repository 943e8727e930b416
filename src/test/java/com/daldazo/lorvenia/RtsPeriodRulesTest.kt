package com.daldazo.lorvenia

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel

/**
 * How the trip statistics screens' date picker moves the selected period: a tap moves the date
 * being picked, and a tap past the other end collapses the period to that day.
 */
class RtsPeriodRulesTest {

    private val march = { day: Int -> LocalDate.of(2026, 3, day) }

    @Test
    fun aTapMovesThePickedEndAndCollapsesThePeriodWhenItCrossesTheOther() {
        val viewModel = object : RtsBaseViewModel() {}
        viewModel.updateSelectedPeriod(march(1), march(10))

        viewModel.updateSelectedPeriod(march(5))
        assertEquals(march(5) to march(10), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(15))
        assertEquals(march(15) to march(15), viewModel.commonState.value.selectedPeriod)

        viewModel.updateSelectedPeriod(march(1), march(10))
        viewModel.updateCalendarStartDateSelected(false)
        viewModel.updateSelectedPeriod(march(20))
        assertEquals(march(1) to march(20), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(1))
        assertEquals(march(1) to march(1), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(3), march(10))
        viewModel.updateSelectedPeriod(march(2))
        assertEquals(march(2) to march(2), viewModel.commonState.value.selectedPeriod)
    }
}
