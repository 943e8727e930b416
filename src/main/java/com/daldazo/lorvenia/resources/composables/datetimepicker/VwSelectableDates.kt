/*
 * Limits a Material 3 date picker to the range between two dates, checking days by epoch
 * milliseconds and years by the calendar year of each bound.
 */
package com.daldazo.lorvenia.resources.composables.datetimepicker

import androidx.compose.material3.SelectableDates

import java.util.Calendar
import java.util.Date

/**
 * [SelectableDates] that only allows dates and years lying between [startDate] and [endDate],
 * both inclusive.
 */
class VwSelectableDates(
    private val startDate: Date,
    private val endDate: Date
) : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        !(utcTimeMillis < startDate.time || utcTimeMillis > endDate.time)

    override fun isSelectableYear(year: Int): Boolean {
        // Years are read in the default time zone, so they can differ from the UTC instants
        // compared above.
        val rightNow: Calendar = Calendar.getInstance()
        rightNow.time = startDate
        val earliestYear = rightNow[Calendar.YEAR]
        rightNow.time = endDate
        val latestYear = rightNow[Calendar.YEAR]
        return year in earliestYear..latestYear
    }
}
