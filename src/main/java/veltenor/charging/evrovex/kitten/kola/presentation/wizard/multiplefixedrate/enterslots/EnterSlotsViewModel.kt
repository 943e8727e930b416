/*
 * Backs the screen where the user enters fixed-rate time slots and prices for the selected days of
 * one season, and decides where the wizard goes next. UI state lives in a single MutableStateFlow:
 * slot edits rewrite the slot list and the Next button flag. OnNext or OnRetry then moves to an
 * intermediary step until the stored days plus this selection span the whole week. After that it
 * either hands the first season on or stores the slots and posts the tariff request.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaDaySlot
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaSeason
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.setupedDays
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.orDefault
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.areAllSlotsFilled
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.updateSlots
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class EnterSlotsViewModel(
    slotsPerDay: SlotsPerDay,
    is24HFormat: Boolean,
    private val season: Season,
    private val wizardData: WizardData,
    private val selectedDays: List<KolaDay>,
    private val postKolaTariff: suspend (KolaTariffRequest) -> Result<Unit>,
    private val goToIntermediaryDaySuccess: (List<KolaHourSlot>) -> Unit,
    private val updateWizardData: (List<KolaHourSlot>) -> Unit,
    private val goToSeasonSuccess: (List<KolaHourSlot>) -> Unit,
    private val goToSuccess: () -> Unit
) : ViewModel() {

    /**
     * The initial state carries five axis labels for midnight, 6, 12, 18 and 24 hours, built with
     * the default Calendar, which is lenient, so hour 24 rolls over to the next day's 00:00.
     */
    private val uiStateFlow = MutableStateFlow(
        EnterSlotsUiState.initial(
            currencySymbol = wizardData.currency.orDefault().symbol,
            daySlots = slotsPerDay.toSlots(),
            timeLabels = listOf(
                0, 6, 12, 18, 24,
            ).map { hour ->
                val cal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, 0)
                }
                // Hour 18 formats as "18:00" in 24-hour mode or as "06:00 pm"/"06:00 PM" depending
                // on locale; the uppercase on the result gives "06:00 PM".
                val sdf = if (is24HFormat) {
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                } else {
                    SimpleDateFormat("hh:mm a", Locale.getDefault())
                }
                sdf.format(cal.time).uppercase(Locale.ROOT)
            },
            season = season,
            selectedDays = selectedDays,
            // a week has seven days
            areAllDaysSelected = selectedDays.size == 7
        )
    )
    val uiState: StateFlow<EnterSlotsUiState> = uiStateFlow.asStateFlow()

    private fun Season.toKolaSeason(): KolaSeason {
        // Converts this season's stored wizard data into the request model, turning each
        // day-to-hour-slots pair into one KolaDaySlot.
        return wizardData.get(this).let { season ->
            KolaSeason(
                months = season.months,
                daySlots = season.daySlot.map { (day, hourSlots) ->
                    KolaDaySlot(
                        days = day,
                        hourSlots = hourSlots
                    )
                }
            )
        }
    }

    /**
     * With Season.NONE the request holds one season; otherwise it holds both FIRST and SECOND,
     * read from wizardData at call time, whichever season this screen edits.
     */
    private fun getKolaRequestTariff(): KolaTariffRequest = KolaTariffRequest(
        wizardData.profileUuid,
        KolaConfig.KolaStaticConfig(
            wizardData.currency.orDefault(),
            seasons = if (season == Season.NONE) {
                listOf(Season.NONE.toKolaSeason())
            } else {
                listOf(Season.FIRST.toKolaSeason(), Season.SECOND.toKolaSeason())
            }
        )
    )

    /**
     * The isSettingMultipleFixedRates flag is raised before the post and cleared by both outcomes,
     * so the screen leaves the loading state either way.
     */
    private fun MutableStateFlow<EnterSlotsUiState>.loading() {
        update { it.copy(isSettingMultipleFixedRates = true) }
    }

    private fun MutableStateFlow<EnterSlotsUiState>.updateOnError(e: Throwable) {
        update { it.copy(isSettingMultipleFixedRates = false, error = ErrorUiState.from(e)) }
    }

    private fun MutableStateFlow<EnterSlotsUiState>.updateOnSuccess() {
        update { it.copy(isSettingMultipleFixedRates = false, error = null) }
    }

    private fun coversAllDays(
        days: List<KolaDay>?,
    ): Boolean {
        // Duplicates are removed before counting, so stored [MON..FRI] plus selected [FRI, SAT,
        // SUN] gives 7 distinct days and returns true; null stored days always return false.
        return days != null && (days + selectedDays).distinct().size == 7
    }

    fun onUiEvent(event: EnterSlotsUiEvent) {
        when (event) {
            // Retry runs the same path as Next, so a failed post is resent with a freshly built
            // request.
            EnterSlotsUiEvent.OnNext,
            EnterSlotsUiEvent.OnRetry -> {
                // Every season uses the same test: if the days already set up plus this selection
                // miss any weekday, the slots go to the intermediary step and nothing is posted.
                when (season) {
                    Season.FIRST -> if (!coversAllDays(this.wizardData.get(Season.FIRST).setupedDays)) {
                        goToIntermediaryDaySuccess(uiState.value.daySlots.toKolaHourSlots())
                        return
                    }

                    Season.SECOND -> if (!coversAllDays(this.wizardData.get(Season.SECOND).setupedDays)) {
                        goToIntermediaryDaySuccess(uiState.value.daySlots.toKolaHourSlots())
                        return
                    }

                    Season.NONE -> if (!coversAllDays(this.wizardData.get(Season.NONE).setupedDays)) {
                        goToIntermediaryDaySuccess(uiState.value.daySlots.toKolaHourSlots())
                        return
                    }
                }

                // A completed first season is handed on without posting, since the second season
                // still has to be entered.
                if (season == Season.FIRST) {
                    goToSeasonSuccess(uiState.value.daySlots.toKolaHourSlots())
                    return
                }
                // The slots are handed to updateWizardData before the coroutine builds the request
                // from wizardData.
                updateWizardData(uiState.value.daySlots.toKolaHourSlots())
                viewModelScope.launch {
                    // On success the error is cleared before navigating; on failure the error is
                    // stored and the user stays here to retry.
                    uiStateFlow.loading()
                    postKolaTariff(getKolaRequestTariff())
                        .onSuccess {
                            uiStateFlow.updateOnSuccess()
                            goToSuccess()
                        }
                        .onFailure { uiStateFlow.updateOnError(it) }
                }
            }

            is EnterSlotsUiEvent.OnSlotUpdated -> uiStateFlow.update { state ->
                val daySlots = state.daySlots.updateSlots(event.index, event.updatedSlot)
                // Next is enabled only when no slot overlaps another and every slot is filled.
                val isNextButtonEnabled =
                    daySlots.none { it.isSlotOverlapping } && daySlots.areAllSlotsFilled()
                state.copy(
                    daySlots = daySlots,
                    isNextButtonEnabled = isNextButtonEnabled
                )
            }
        }
    }
}
