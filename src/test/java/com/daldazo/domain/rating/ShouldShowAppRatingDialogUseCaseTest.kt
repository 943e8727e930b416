/*
 * Drives ShouldShowAppRatingDialogUseCase with stub repositories whose flows each emit one fixed
 * value. Lambdas fix the threshold at 5, enable every feature flag and allow only the locale "de".
 * Each test varies the clicks, language, request counter or tracked requests through one helper.
 * It then compares the first command the use case emits.
 */
package com.daldazo.domain.rating

import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.rating.AppRatingClick
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.lorvenia.HostRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rating dialog's decision over the repository's flows, as the use case combines them. It runs
 * in the Android sandbox: outside it, kotlinx.coroutines' first look at the platform would load the
 * JVM's own android.os.Build, which fails and stays broken for the later tests in the JVM.
 */
@RunWith(HostRunner::class)
class ShouldShowAppRatingDialogUseCaseTest {

    /**
     * The defaults put the counter at 5, equal to the threshold of 5, and the language "de" in the
     * allowed list. A call with no arguments therefore expects Show("automated").
     */
    private fun decide(
        clicks: List<AppRatingClick> = emptyList(),
        language: String = "de",
        counter: Int = 5,
        tracked: List<String> = emptyList(),
    ): AppRatingDialogCommand {
        // The write methods do nothing, so a decision never changes the flows it reads.
        val ratings = object : AppRatingRepository {
            override val trackedUserRequests = flowOf(tracked)
            override val successfulUserRequestCounter = flowOf(counter)
            override val appRatingClicks = flowOf(clicks)
            override suspend fun addUserRequest(ratingRelevantAction: RatingRelevantAction) = Unit
            override suspend fun addUserRequestResult(ratingRelevantAction: RatingRelevantAction) = Unit
            override suspend fun saveAppRatingClick(rated: ClickType) = Unit
            override suspend fun resetUserRequestCounter() = Unit
        }
        // The chosen language goes into both the locale string and the language field, so "fr"
        // gives "fr_DE".
        val settings = UserLegalSettings("${language}_DE", language, "DE", UserLegalSettings.Status.PickedByUser)
        val legal = object : UserLegalSettingsRepository {
            override val userLegalSettingsFlow: Flow<UserLegalSettings> = flowOf(settings)
            override val userLegalSettings = settings
            override fun hasUserLegalSettings() = true
            override suspend fun saveTemporarilyUserChosenLocale(locale: String, country: String) = Unit
        }
        // The named lambdas stand in for the remote switches: threshold 5, clima, charging and
        // automated rating all on, allowed locales ["de"].
        val useCase = ShouldShowAppRatingDialogUseCase(
            legal, ratings, { 0L },
            automatedAppRatingThresholdUseCase = { flowOf(5) },
            isClimaTimersAppRatingEnabledUseCase = { flowOf(true) },
            isChargingTimersAppRatingEnabledUseCase = { flowOf(true) },
            isAutomatedAppRatingEnabledUseCase = { flowOf(true) },
            appRatingLocalesUseCase = { flowOf(listOf("de")) },
        )
        // Only the first emitted command is taken, so the test sees the decision for these single
        // flow values.
        return runBlocking { useCase().first() }
    }

    @Test
    fun showsOnceTheThresholdIsReachedUnlessTheUserRated() {
        // Counter 5 reaches threshold 5 with no clicks, so the automated trigger shows the dialog.
        assertEquals(AppRatingDialogCommand.Show("automated"), decide())
        // A dismissed dialog is no rating; a positive or negative click suppresses the dialog.
        assertEquals(AppRatingDialogCommand.Show("automated"), decide(listOf(AppRatingClick(1L, ClickType.Dismissed))))
        assertEquals(AppRatingDialogCommand.DoNotShow, decide(listOf(AppRatingClick(1L, ClickType.Negative))))
    }

    @Test
    fun triggersAndLanguageDecide() {
        // "fr" is not in the allowed list ["de"], so the dialog stays hidden although the counter
        // reaches the threshold.
        assertEquals(AppRatingDialogCommand.DoNotShow, decide(language = "fr"))
        // Counter 1 is below threshold 5, but a tracked ClimaTimersChanged request with clima
        // timers enabled still shows the dialog. Its command carries that identifier.
        assertEquals(
            AppRatingDialogCommand.Show(com.daldazo.domain.models.rating.RatingRelevantActionIdentifier.ClimaTimersChanged.value),
            decide(counter = 1, tracked = listOf(com.daldazo.domain.models.rating.RatingRelevantActionIdentifier.ClimaTimersChanged.value)),
        )
        // Counter 1 with nothing tracked meets neither trigger.
        assertEquals(AppRatingDialogCommand.DoNotShow, decide(counter = 1))
    }
}
