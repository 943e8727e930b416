/*
 * Produces a stream of show or do-not-show commands for the rating dialog, recomputed whenever any
 * of its source flows emits. A locale gate is built first from the allowed locales and the user's
 * legal-settings language, then combined with the threshold, the request counter, the tracked
 * requests, the rating clicks and three feature flags. The checks run in a fixed order: any rated
 * click, then the locale gate, then the automated, clima-timer and charging-timer triggers. The
 * first trigger that holds supplies the reason string carried by Show.
 */
package com.daldazo.domain.rating

import com.daldazo.domain.models.rating.AppRatingClick
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingRelevantActionIdentifier
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.lib.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Decides whether the app rating dialog should be shown, based on the configured
 * threshold, the tracked user requests, the app rating clicks and the feature flags.
 */
class ShouldShowAppRatingDialogUseCase(
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
    private val appRatingRepository: AppRatingRepository,
    private val timeStampProvider: () -> Long,
    private val automatedAppRatingThresholdUseCase: () -> Flow<Int>,
    private val isClimaTimersAppRatingEnabledUseCase: () -> Flow<Boolean>,
    private val isChargingTimersAppRatingEnabledUseCase: () -> Flow<Boolean>,
    private val isAutomatedAppRatingEnabledUseCase: () -> Flow<Boolean>,
    private val appRatingLocalesUseCase: () -> Flow<List<String>>,
) : () -> Flow<ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand> {

    override fun invoke(): Flow<AppRatingDialogCommand> {
        // If the legal settings are null, the language is null, and a list of non-null locales
        // never contains null, so the gate is false and the dialog is not shown.
        val userMayApproveCriteria = combine(
            flow = appRatingLocalesUseCase(),
            flow2 = userLegalSettingsRepository.userLegalSettingsFlow
        ) { appRatingLocales, legalSettings ->
            appRatingLocales.contains(legalSettings?.language)
        }
        // The lambda receives the latest values as an array in this argument order, so indices 0
        // to 7 below follow this list exactly.
        return combine(
            userMayApproveCriteria,
            automatedAppRatingThresholdUseCase(),
            appRatingRepository.successfulUserRequestCounter,
            appRatingRepository.trackedUserRequests,
            appRatingRepository.appRatingClicks,
            isClimaTimersAppRatingEnabledUseCase(),
            isChargingTimersAppRatingEnabledUseCase(),
            isAutomatedAppRatingEnabledUseCase(),
        ) { flows ->
            val ratedClicks: Int = (flows[4] as List<*>).count {
                (it as AppRatingClick).clickType == ClickType.Positive || it.clickType == ClickType.Negative
            }
            // Any Positive or Negative rating click suppresses the dialog, whatever the other
            // triggers say.
            if (ratedClicks > 0)
                return@combine AppRatingDialogCommand.DoNotShow

            // The locale gate is checked only after the click check, so a rated click returns
            // DoNotShow before the gate is read.
            val userMayApproveCriteria = flows[0] as Boolean
            if (!userMayApproveCriteria) return@combine AppRatingDialogCommand.DoNotShow

            // These casts depend on the index order of the combine arguments. Reordering those
            // arguments without updating the indices throws a ClassCastException at runtime.
            val automatedAppRatingThreshold = flows[1] as Int
            val successfulUserRequestCounter = flows[2] as Int
            @Suppress("UNCHECKED_CAST")
            val trackedUserRequests = flows[3] as List<String>
            val isClimaTimersAppRatingEnabled = flows[5] as Boolean
            val isChargingTimersAppRatingEnabled = flows[6] as Boolean
            val isAutomatedAppRatingEnabled = flows[7] as Boolean

            // Earlier branches take priority. If the automated and clima triggers both hold, the
            // trigger reported is "automated".
            when {
                isAutomaticTimerTriggerValid(
                    automatedAppRatingThreshold,
                    isAutomatedAppRatingEnabled,
                    successfulUserRequestCounter
                ) -> AppRatingDialogCommand.Show("automated")

                isClimaTimerTriggerValid(isClimaTimersAppRatingEnabled, trackedUserRequests) ->
                    AppRatingDialogCommand.Show(RatingRelevantActionIdentifier.ClimaTimersChanged.value)

                isTorneToTriggerValid(isChargingTimersAppRatingEnabled, trackedUserRequests) ->
                    AppRatingDialogCommand.Show(RatingRelevantActionIdentifier.ChargingTimersChanged.value)

                else -> AppRatingDialogCommand.DoNotShow
            }
        }
    }

    private fun isAutomaticTimerTriggerValid(
        threshold: Int,
        isAutomatedAppRatingEnabled: Boolean,
        successfulUserRequestCounter: Int,
    ): Boolean {
        // With a counter of 5, a threshold of 5 shows the dialog and a threshold of 6 does not. A
        // threshold of 0 or less shows it whenever the flag is on, even with no requests.
        return isAutomatedAppRatingEnabled && successfulUserRequestCounter.toLong() >= threshold
    }

    private fun isClimaTimerTriggerValid(
        isClimaTimersAppRatingEnabled: Boolean,
        trackedUserRequests: List<String>,
    ): Boolean {
        // A single matching entry anywhere in the tracked list is enough, whatever the list's
        // length or order.
        return isClimaTimersAppRatingEnabled &&
                trackedUserRequests.any { it == RatingRelevantActionIdentifier.ClimaTimersChanged.value }
    }

    private fun isTorneToTriggerValid(
        isChargingTimersAppRatingEnabled: Boolean,
        trackedUserRequests: List<String>,
    ): Boolean {
        return isChargingTimersAppRatingEnabled &&
                trackedUserRequests.any { it == RatingRelevantActionIdentifier.ChargingTimersChanged.value }
    }

    /**
     * Show's trigger is either "automated" or the value of the RatingRelevantActionIdentifier that
     * fired.
     */
    sealed interface AppRatingDialogCommand {
        data class Show(val trigger: String) : AppRatingDialogCommand
        data object DoNotShow : AppRatingDialogCommand
    }
}
