/*
 * Decides whether to show the app rating dialog and which trigger label to send with it. Past
 * rating clicks are checked first, then eligibility. After that the use case is asked about three
 * triggers in a fixed order, and the first one that holds wins. The use case also supplies the
 * current time used for the seven-day gap.
 */
package com.daldazo.domain.rating

import com.daldazo.domain.models.rating.AppRatingClick
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingEventTrigger
import java.util.concurrent.TimeUnit

class ShouldShowAppRatingDialogLambda(
    private val useCase: ShouldShowAppRatingDialogUseCase
) {

    operator fun invoke(
        eligibleForInAppReview: Boolean,
        successfulUserRequestsForTrigger: Int,
        successfulUserRequestCounter: Int,
        trackedUserRequests: List<String>,
        appRatingClicks: List<AppRatingClick>,
        isClimteTimerEnabled: Boolean,
        isTorneToEnabled: Boolean,
        isAutomaticTimerEnabled: Boolean,
    ): ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand {
        // Any Positive or Negative click anywhere in the list blocks the dialog, however old it
        // is; clicks of other types do not block it here.
        val userClickedForInAppReviewRecently =
            appRatingClicks.any {
                it.clickType == ClickType.Positive || it.clickType == ClickType.Negative
            }

        val lastUserRequest: AppRatingClick? =
            appRatingClicks.maxByOrNull { it.clickedAt }
        // Measures from the newest click by clickedAt; with no clicks the gap is measured from 0.
        // A gap under 7 days, which is 604,800,000 ms, blocks the dialog.
        val dialogWasShownRecently =
            useCase.timeStampProvider().toLong() - (lastUserRequest?.clickedAt ?: 0L) < TimeUnit.DAYS.toMillis(
                7L
            )

        if (userClickedForInAppReviewRecently || dialogWasShownRecently) {
            return ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.DoNotShow
        }

        val currentRequest =
            trackedUserRequests.lastOrNull()

        // Branch order sets the priority: the clima timer beats TorneTo, which beats the automatic
        // trigger, and eligibility is checked before any of them.
        return when {
            !eligibleForInAppReview -> ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.DoNotShow
            useCase.isClimaTimerTriggerValid(isClimteTimerEnabled, trackedUserRequests) -> ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show(
                RatingEventTrigger.ClimaTimerTrigger.value
            )

            useCase.isTorneToTriggerValid(isTorneToEnabled, trackedUserRequests) -> ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show(
                RatingEventTrigger.TorneToTrigger.value
            )

            // The label joins the newest tracked request and the counter, so "X" and 5 give
            // "AutomatedX at request 5"; an empty list gives "Automated at request 5".
            useCase.isAutomaticTimerTriggerValid(successfulUserRequestsForTrigger, isAutomaticTimerEnabled, successfulUserRequestCounter) -> ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.Show(
                "Automated${currentRequest ?: ""} at request $successfulUserRequestCounter"
            )

            else -> ShouldShowAppRatingDialogUseCase.AppRatingDialogCommand.DoNotShow
        }
    }
}
