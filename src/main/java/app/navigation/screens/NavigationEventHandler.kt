/*
 * Runs a one-argument callback chosen by an integer kind that is fixed at construction. The
 * callbacks include navigation option blocks that pop back to the tariff follow-up selection
 * route, readers for SQLite statements, and handlers that only cast their input to an event, step
 * or string type and return Unit. Each call casts input to the type its kind expects, so a wrong
 * argument type raises ClassCastException. Kind 0 nests kind 1 as its popUpTo block, and kinds 7
 * and 8 read rows from a statement that the caller has already prepared.
 */
package app.navigation.screens

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteStatement
import app.collections.SetFactory
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.testTags
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.exportPdfTestTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.localIsPDFExportEnabled
import org.koin.core.KoinApplication
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent

/**
 * The same class serves as a NavOptionsBuilder block, a PopUpToBuilder block and a statement
 * reader, and only kind decides which role an instance plays.
 */
class NavigationEventHandler(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 7, which returns the Boolean from step, and kind 8,
     * which returns the built set.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0 pops the back stack to the selection route and passes kind 1 as the
                // popUpTo block, which marks that route inclusive so it is removed too.
                @Suppress("UNCHECKED_CAST")
                (input as NavOptionsBuilder).popUpTo("/tariff_upgrade_follow_up_selection", NavigationEventHandler(1) as PopUpToBuilder.() -> Unit)
                Unit
            }
            1 -> {
                (input as PopUpToBuilder).inclusive = true
                Unit
            }
            2 -> {
                (input as PopUpToBuilder).inclusive = true
                Unit
            }
            3 -> {
                val homeChargingHistoryDetailUiEvent = input as HomeChargingHistoryDetailUiEvent
                testTags
                Unit
            }
            4 -> {
                val homeChargingHistoryExportPDFUiEvent = input as HomeChargingHistoryExportPDFUiEvent
                exportPdfTestTag
                Unit
            }
            5 -> {
                val homeChargingHistoryUiEvent = input as HomeChargingHistoryUiEvent
                localIsPDFExportEnabled
                Unit
            }
            6 -> {
                input as SQLiteStatement
                Unit
            }
            // Advances the statement by one row and returns whether a row was produced, which
            // suits single-row reads and statements that return no rows.
            7 -> (input as SQLiteStatement).step()
            8 -> {
                // Collects the first column of every row as a set of ints.
                val statement = input as SQLiteStatement
                // Duplicate values collapse, so a column holding 3, 3 and 5 yields the set {3, 5},
                // and a statement with no rows yields an empty set.
                val hashSet = SetFactory.createSetBuilder<Int>()
                while (statement.step()) {
                    // Reading starts from the statement's current position, and the Long is
                    // narrowed with toInt, so values outside the Int range wrap; for example
                    // 4294967297 becomes 1.
                    hashSet.add(statement.getLong(0).toInt())
                }
                // The handler neither resets nor closes the statement, so that stays with the
                // caller.
                SetFactory.build(hashSet)
            }
            9 -> {
                // From here on each kind only casts its input, so the right type has no further
                // effect and a wrong type fails with ClassCastException.
                input as KoinApplication
                Unit
            }
            10 -> {
                input as KoinApplication
                Unit
            }
            11 -> {
                input as String
                Unit
            }
            12 -> {
                input as AppointmentStep
                Unit
            }
            13 -> {
                input as String
                Unit
            }
            14 -> {
                input as GardeVanViewEvent
                Unit
            }
            15 -> {
                input as AppointmentStep
                Unit
            }
            16 -> {
                input as String
                Unit
            }
            17 -> {
                input as NewRequestViewEvent
                Unit
            }
            18 -> {
                input as AppointmentStep
                Unit
            }
            19 -> {
                input as AppointmentStep
                Unit
            }
            20 -> {
                input as String
                Unit
            }
            21 -> {
                input as SBOAppointmentScheduleViewEvent
                Unit
            }
            22 -> {
                input as AppointmentStep
                Unit
            }
            23 -> {
                input as String
                Unit
            }
            24 -> {
                input as SBONewRequestViewEvent
                Unit
            }
            25 -> {
                input as AppointmentStep
                Unit
            }
            26 -> {
                input as String
                Unit
            }
            27 -> {
                input as SummaryViewEvent
                Unit
            }
            28 -> {
                input as AppointmentStep
                Unit
            }
            else -> {
                // Any kind above 28, or a negative kind, lands here and expects a String.
                input as String
                Unit
            }
        }
}
