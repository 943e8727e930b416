/*
 * Checks the booking rules directly on use cases, repositories, mappers and the view state, with
 * no Android runner. Each repository or data source is an inline object that returns a fixed
 * Either. Dispatchers.Unconfined lets every suspend call finish inside runBlocking on the test
 * thread.
 */
package com.daldazo.lorvenia

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableCapacityDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toWarningLight
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityBody
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.appointmentbooking.base.data.repository.AppointmentRepositoryImp
import technology.veltenor.appointmentbooking.base.data.repository.CapacityRepositoryImp
import technology.veltenor.appointmentbooking.base.data.models.WarningLightResponse
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.model.CapacityDay
import technology.veltenor.appointmentbooking.base.domain.model.IconColor
import technology.veltenor.appointmentbooking.base.domain.model.Selection
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository
import technology.veltenor.appointmentbooking.base.domain.usecase.BookAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.CreateLeadUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCapacityUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.cat.acf.library.either.extensions.Either

/** The rules the appointment booking screens rest on: the schedule's days, warnings, continue. */
class AppointmentBookingRulesTest {

    /**
     * Builds GetCapacityUseCase over a repository that answers with one CapacityDay per given day
     * string. It then invokes the use case with no appointment and a fromDate of 0 and returns its
     * Either.
     */
    private fun capacityOf(vararg days: String) = GetCapacityUseCase(
        object : CapacityRepository {
            // The fake ignores both arguments, so any ordering or parsing of the days is done by
            // the use case.
            override suspend fun get(appointment: Appointment?, fromDate: Long): Either<Throwable, Capacity> =
                Either.Right(Capacity(60, emptyList(), days.map { CapacityDay(false, it, emptyList()) }))
        },
        Dispatchers.Unconfined
    ).let { runBlocking { it(GetCapacityUseCase.Params(appointment = null, fromDate = 0L)) } }

    @Test
    fun scheduleDaysAreInDateOrderAndAnUnreadableDayIsAnError() {
        // Days given as 2027-01-10, 2026-12-31 and 2027-01-02 come back as 2026-12-31, 2027-01-02
        // and 2027-01-10.
        val sorted = capacityOf("2027-01-10", "2026-12-31", "2027-01-02") as Either.Right
        assertEquals(listOf("2026-12-31", "2027-01-02", "2027-01-10"), sorted.data.capacities.map { it.day })
        // One day that is not in year-month-day form turns the whole result into a Left, even
        // though the other day is readable.
        assertTrue(capacityOf("2027-01-10", "10.01.2027") is Either.Left)
    }

    /** The partner's capacity counts only with a day that has a slot with a start; else the SBO schedule shows its load failure. */
    @Test
    fun capacityNeedsADayWithAFreeSlot() {
        // Answers with a single day, 2027-01-12, holding one slot per given start, and returns
        // what CapacityRepositoryImp.get makes of it.
        fun capacity(vararg starts: String) = runBlocking {
            CapacityRepositoryImp(object : AvailableCapacityDataSource {
                override suspend fun fetch(capacityBody: AvailableCapacityBody) = Either.Right(
                    AvailableCapacityResponse(appointmentCapacities = listOf(
                        AvailableCapacityResponse.AppointmentDay(day = "2027-01-12", slots = starts.map { AvailableCapacityResponse.Slot(start = it) }),
                    )),
                )
            }).get(null, 0L)
        }
        // A real start gives a Right. A slot whose start is an empty string counts as no slot, and
        // so does a day with no slots at all, so both give a Left.
        assertTrue(capacity("2027-01-12T07:00:00Z") is Either.Right)
        assertTrue(capacity("") is Either.Left)
        assertTrue(capacity() is Either.Left)
    }

    @Test
    fun warningLightsNeedAKnownColourAnIdAndAName() {
        // The colour string is matched with its case: "Yellow" maps to IconColor.Yellow, but
        // "yellow" maps to IconColor.Invalid and makes the light invalid.
        val light = WarningLightResponse("Tyre pressure", 41478, null, "Yellow", 98).toWarningLight()
        assertEquals(IconColor.Yellow, light.iconColor)
        assertTrue(light.isValid())
        assertEquals(IconColor.Invalid, WarningLightResponse("Oil", 7, null, "yellow", 1).toWarningLight().iconColor)
        assertFalse(WarningLightResponse("Oil", 7, null, "yellow", 1).toWarningLight().isValid())
        // A null in the second position or a null name also makes an otherwise red light invalid.
        assertFalse(WarningLightResponse("Oil", null, null, "Red", 1).toWarningLight().isValid())
        assertFalse(WarningLightResponse(null, 7, null, "Red", 1).toWarningLight().isValid())
    }

    /** The warning lights come lowest priority number first, whatever order the vehicle sends them in. */
    @Test
    fun warningLightsComeInPriorityOrder() {
        // The priorities arrive as 98, 5, 40, and the use case must return them as 5, 40, 98.
        val lights = listOf(98, 5, 40).map { WarningLight("Light $it", it, null, IconColor.Yellow, it) }
        val got = runBlocking {
            GetWarningLightsUseCase(object : WarningsRepository {
                override suspend fun get(): Either<Throwable, List<WarningLight>> = Either.Right(lights)
            }, Dispatchers.Unconfined)()
        } as Either.Right
        assertEquals(listOf(5, 40, 98), got.data.map { it.priority })
    }

    /** A lead or booking that went through drops the stored appointment, so it is not sent twice; a failed one keeps it. */
    @Test
    fun aSentAppointmentIsNoLongerStored() {
        // The appointment carries only an empty Selection and a message.
        val appointment = Appointment(selection = Selection(), message = "brakes squeak")
        // Stores the appointment in a fresh AppointmentRepositoryImp and runs the lead use case
        // against a repository that returns the given result. It then reads what is still stored:
        // the call to also hands back the repository, so get() runs after the use case.
        fun leadLeaves(result: Either<Throwable, Unit>) = AppointmentRepositoryImp(appointment).also { stored ->
            runBlocking {
                CreateLeadUseCase(object : LeadRepository {
                    override suspend fun postLead(appointment: Appointment) = result
                }, stored, Dispatchers.Unconfined)(CreateLeadUseCase.Params(appointment))
            }
        }.get()
        // Same as the lead case, but through BookAppointmentUseCase and its book call.
        fun bookingLeaves(result: Either<Throwable, Unit>) = AppointmentRepositoryImp(appointment).also { stored ->
            runBlocking {
                BookAppointmentUseCase(object : BookAppointmentRepository {
                    override suspend fun book(appointment: Appointment) = result
                }, stored, Dispatchers.Unconfined)(BookAppointmentUseCase.Params(appointment))
            }
        }.get()
        // A Right clears the stored appointment, and a Left keeps it.
        assertNull(leadLeaves(Either.Right(Unit)))
        assertNotNull(leadLeaves(Either.Left(RuntimeException("offline"))))
        assertNull(bookingLeaves(Either.Right(Unit)))
        assertNotNull(bookingLeaves(Either.Left(RuntimeException("offline"))))
    }

    @Test
    fun continueNeedsASelectionOrText() {
        val warning = WarningLightResponse("Oil", 7, null, "Red", 1).toWarningLight()
        // Text of only spaces counts as no text, so continue stays disabled.
        assertFalse(NewRequestViewState(inputText = TextFieldValue("   ")).isContinueButtonEnabled())
        // A warning in the list that is not selected is not enough; it has to be selected, or else
        // there must be non-blank text.
        assertFalse(NewRequestViewState(selectableWarnings = listOf(SelectableWarning(warning))).isContinueButtonEnabled())
        assertTrue(NewRequestViewState(selectableWarnings = listOf(SelectableWarning(warning, isSelected = true))).isContinueButtonEnabled())
        assertTrue(NewRequestViewState(inputText = TextFieldValue("brakes squeak")).isContinueButtonEnabled())
    }
}
