package technology.cariad.cat.electricdrivingshareui.api

import java.time.LocalDate

import technology.veltenor.cat.utility.measurement.DistanceMeasurement

/**
 * Texts for the detail screen, reached through EvleTecStrings.detail. Date and
 * distance descriptions receive raw values, so their formatting is left entirely to the
 * implementation.
 */
interface DetailStrings {
    fun failureMessage(): String
    fun thisWeekLabel(): String
    fun thisWeekDescription(date: LocalDate): String
    fun thisMonthLabel(): String
    fun thisMonthDescription(date: LocalDate): String
    fun thisYearLabel(): String
    fun thisYearDescription(date: LocalDate): String
    fun lastYearLabel(): String
    fun lastYearDescription(date: LocalDate): String
    fun electricDistanceLabel(): String
    fun totalDistanceLabel(): String
    fun distanceDescription(distance: DistanceMeasurement): String
    fun header(): String
    fun title(): String
    fun loadingMessage(): String
    fun missingDescriptionPlaceholder(): String
}
