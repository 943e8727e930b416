/*
 * Handles the app rating dialog. Each button press or dismissal stores a ClickType on
 * viewModelScope and sends an analytics event tagged with args.ratingTrigger. A thumb up posts
 * showAppRatingPrompt. A thumb down opens an alert through navigator, and that alert's answer
 * returns through onFeedbackAlertResult, which may open the survey before it posts
 * closeAppRatingDialog.
 */
package com.daldazo.ui.vehicle.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingEventType
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.Unit

/**
 * The tag passed as the first argument to AlertActions in showThumbsDownAlert.
 */
const val NEGATIVE_FEEDBACK_ALERT = "com.daldazo.ui.vehicle.NEGATIVE_FEEDBACK_ALERT"

class AppRatingDialogViewModel(
  private val storeClickOnRatingDialogUseCase: suspend (ClickType) -> Unit,
  private val stringProvider: StringProvider,
  private val appRatingSurveyUrlUseCase: suspend () -> Flow<String>,
  private val ratingEventMapper: RatingEventMapper,
  private val analytics: (AnalyticsEvent) -> Unit,
  private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
  private val args: AppRatingDialogFragmentArgs,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()
  private val thumbUpEvent = EventCreator<Unit>()
  private val closeDialogEvent = EventCreator<Unit>()

  val showAppRatingPrompt: Event<Unit> = thumbUpEvent
  val closeAppRatingDialog: Event<Unit> = closeDialogEvent

  fun onThumbUpPressed() {
    // The prompt event is posted first, then analytics is sent; the click itself is stored later
    // in its own coroutine.
    thumbUpEvent.post(Unit)
    recordClick(ClickType.Positive)
    analytics(ratingEventMapper.toRatingEvent(RatingEventType.ThumbUpButton, args.ratingTrigger))
  }

  fun onDialogDismissed() {
    recordClick(ClickType.Dismissed)
    analytics(ratingEventMapper.toRatingEvent(RatingEventType.RatingDismissed, args.ratingTrigger))
  }

  fun onThumbDownPressed() {
    recordClick(ClickType.Negative)
    showThumbsDownAlert()
    analytics(ratingEventMapper.toRatingEvent(RatingEventType.ThumbDownButton, args.ratingTrigger))
  }

  /**
   * Stores Completed but sends no analytics event, unlike the three handlers above.
   */
  fun onRatingCompleted() {
    viewModelScope.launch { storeClickOnRatingDialogUseCase(ClickType.Completed) }
  }

  // Opens the survey only when the negative feedback alert was confirmed; the dialog closes either way.
  fun onFeedbackAlertResult(result: AlertAction.Result) {
    viewModelScope.launch {
      // Positive is the style of the "continue" action in showThumbsDownAlert. Any other result
      // skips the survey.
      if (result == AlertAction.Result.Positive) {
        // collect() suspends until the URL flow completes and navigates once for each value it
        // emits, so closeDialogEvent is posted only after the flow ends. An empty flow closes the
        // dialog without opening a survey.
        appRatingSurveyUrlUseCase()
          .onEach { surveyUrl -> navigateToSurvey(surveyUrl) }
          .collect()
      }
      closeDialogEvent.post(Unit)
    }
  }

  internal fun navigateToSurvey(surveyUrl: String) {
    // deepLinkAccessGrantor.generate() runs once per survey URL, so each web view gets its own
    // lorveNiaLinkPass.
    viewModelScope.launch {
      navigator.rootAction(
        MainNavigationDirections.toWebView(
          url = surveyUrl,
          title = stringProvider.string(R.string.app_rating_feedback_title),
          requiresIdKitSso = false,
          lorveNiaLinkPass = deepLinkAccessGrantor.generate()
        )
      )
    }
  }

  internal fun showThumbsDownAlert() {
    // Continue comes before cancel in the actions.
    navigator.rootAction(
      MainNavigationDirections.toAlertDialog(
        title = stringProvider.string(R.string.dialog_app_survey_thumbsdown_headline),
        message = stringProvider.string(R.string.dialog_app_survey_thumbsdown_text),
        actions = AlertActions(
          NEGATIVE_FEEDBACK_ALERT,
          AlertAction(
            stringProvider.string(R.string.common_button_continue),
            AlertAction.Style.Positive
          ),
          AlertAction(
            stringProvider.string(R.string.common_button_cancel),
            AlertAction.Style.Negative
          )
        ),
        forceVertical = true
      )
    )
  }

  private fun recordClick(type: ClickType) {
    // Callers do not wait for this store, and clearing the view model cancels viewModelScope,
    // which can stop a store that is still pending.
    viewModelScope.launch { storeClickOnRatingDialogUseCase(type) }
  }
}
