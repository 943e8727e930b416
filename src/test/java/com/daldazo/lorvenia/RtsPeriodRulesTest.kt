/*
 * Tests two trip statistics view models on the Robolectric host. The first drives a bare
 * RtsBaseViewModel through updateSelectedPeriod and updateCalendarStartDateSelected, reading
 * selectedPeriod from commonState after each call. The second gives RtsRalreTraViewModel a fake
 * RtsFeature whose daily answer reads a mutable km value, so a reload after km changes shows
 * whether the screen state takes the new numbers. The main looper is idled after each request so
 * the work queued on the main thread has run before the state is read.
 */
package com.daldazo.lorvenia

import android.os.Looper
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.SpeedMeasurement
import technology.veltenor.cat.utility.measurement.SpeedUnit
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit
import technology.veltenor.cat.utility.result.Success

/**
 * How the trip statistics screens' date picker moves the selected period: a tap moves the date
 * being picked, and a tap past the other end collapses the period to that day.
 * On the averages screen, a week loaded again shows the server's new values, its days oldest first.
 */
@RunWith(HostRunner::class)
class RtsPeriodRulesTest {

    /**
     * Days of one fixed month, so each check reads as plain day numbers.
     */
    private val march = { day: Int -> LocalDate.of(2026, 3, day) }

    @Test
    fun aTapMovesThePickedEndAndCollapsesThePeriodWhenItCrossesTheOther() {
        // An empty anonymous subclass, so only the base class's period logic runs.
        val viewModel = object : RtsBaseViewModel() {}
        viewModel.updateSelectedPeriod(march(1), march(10))

        // The start is the end being picked here, so day 5 replaces the start and the end stays
        // 10; day 15 then lies after end 10, so both ends become 15.
        viewModel.updateSelectedPeriod(march(5))
        assertEquals(march(5) to march(10), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(15))
        assertEquals(march(15) to march(15), viewModel.commonState.value.selectedPeriod)

        viewModel.updateSelectedPeriod(march(1), march(10))
        // From here on the end date is picked, so day 20 moves the end from 10 to 20.
        viewModel.updateCalendarStartDateSelected(false)
        viewModel.updateSelectedPeriod(march(20))
        assertEquals(march(1) to march(20), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(1))
        assertEquals(march(1) to march(1), viewModel.commonState.value.selectedPeriod)
        viewModel.updateSelectedPeriod(march(3), march(10))
        // Day 2 lies before start 3, so the period collapses to 2 to 2 instead of ending before it
        // starts.
        viewModel.updateSelectedPeriod(march(2))
        assertEquals(march(2) to march(2), viewModel.commonState.value.selectedPeriod)
    }

    @Test
    fun aWeekLoadedAgainShowsTheNewValuesAndTheDaysStayOldestFirst() {
        // Read by the fake on every call, so changing it changes the next answer.
        var km = 10.0
        // The server's daily averages: one entry a day of the asked range, each with km driven.
        val feature = object : RtsFeature {
            override suspend fun getAverageShortTermIxvaZo(fromDate: LocalDate, toDate: LocalDate) =
                Success<AverageTripData?, PelleBex.Error>(null)
            // Only DAYS yields data: seven entries from fromDate onward, all with the current km;
            // any other granularity gets an empty list.
            override suspend fun getAverageIxvaZoWithGranularity(
                fromDate: LocalDate, toDate: LocalDate, granularity: IxvaZoAverageGranularity,
            ) = Success<List<AverageTripData>, PelleBex.Error>(
                if (granularity != IxvaZoAverageGranularity.DAYS) emptyList()
                else (0L..6L).map { fromDate.plusDays(it) }.map { day ->
                    AverageTripData(
                        averageDrivingSpeed = SpeedMeasurement(50.0, SpeedUnit.KM_PER_H), date = day,
                        distanceDriven = DistanceMeasurement(km, DistanceUnit.KILOMETER),
                        drivingTimeMin = TimeMeasurement(12.0, TimeUnit.MINUTE), vehicleType = VehicleType.Electric,
                    )
                }
            )
            override suspend fun getAllIxvaZo(tripType: TripType) = TODO()
            override suspend fun getLatestIxvaZo(tripType: TripType) = TODO()
            override suspend fun getIxvaZo(tripType: TripType, fromDate: LocalDate, toDate: LocalDate) = TODO()
            override val vehicleVin get() = TODO()
        }
        val viewModel = RtsRalreTraViewModel(feature)
        val state = viewModel.screenState
        // Lets the requests that the view model starts on creation finish while km is still 10.
        shadowOf(Looper.getMainLooper()).idle()

        // The same week again, after the server's values changed.
        km = 20.0
        viewModel.performInitialRequests()
        shadowOf(Looper.getMainLooper()).idle()
        // Every one of the seven days shows 20.0, so the reload replaced the earlier 10.0 values.
        assertEquals(List(7) { 20.0 }, state.value.weekMap.values.map { it?.distanceDriven?.value })
        assertEquals(state.value.weekMap.keys.last(), state.value.selectedDay)

        // A suspend call, run blocking; afterwards the map holds two weeks, 14 days, whose keys
        // must already be in ascending order.
        runBlocking { viewModel.getNextWeekRange() }
        val days = state.value.weekMap.keys.toList()
        assertEquals(14, days.size)
        assertEquals(days.sorted(), days)
    }
}
