/*
 * Backs the consent settings screen: three consent flows are combined into one view state that is
 * replayed to late subscribers, toggle taps write through the injected setters, and link taps are
 * routed through the navigator. From init, the screen's legal texts are collected into a state
 * flow, so an inline link can open the versioned document for its key. If no matching title or
 * text is found, the link falls back to opening the raw URL in the root web view.
 */
package com.daldazo.ui.profile.settings.consents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentedFlowUseCase
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.DeeplinkMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The three enabled lambdas are called again on each combined emission, so a flag change only
 * shows up when one of the consent flows emits.
 */
class ConsentsViewModel(
    private val isGoogleMapsConsentEnabled: () -> Boolean,
    private val getGoogleMapsConsentUseCase: () -> Flow<Boolean>,
    private val setGoogleMapsConsentUseCase: suspend (Boolean) -> Unit,
    private val isMLKitConsentEnabled: () -> Boolean,
    private val getMLKitConsentUseCase: () -> Flow<Boolean>,
    private val setMLKitConsentUseCase: suspend (Boolean) -> Unit,
    isTrackingConsentEnabled: () -> Boolean,
    isTrackingConsentedUseCase: IsTrackingConsentedFlowUseCase,
    private val setTrackingConsentUseCase: SetTrackingConsentUseCase,
    getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>,
    private val deeplinkMapper: DeeplinkMapper,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  // Latest legal texts, used to resolve inline links to their versioned documents
  private val _bravoVio = MutableStateFlow(emptyList<LegalText>())

  /**
   * The combine is built lazily on first access, and it emits only after all three flows have
   * produced a value. WhileSubscribed keeps upstream collection alive only while the screen
   * observes, and replay of 1 gives a resubscribing screen the last state straight away.
   */
  val viewState: SharedFlow<ConsentsViewState> by lazy {
    combine(
        getGoogleMapsConsentUseCase(),
        getMLKitConsentUseCase(),
        isTrackingConsentedUseCase(),
    ) { isGoogleMapsConsented, isMLKitConsented, isTrackingConsented ->
      ConsentsViewState(
          isGoogleMapsConsentEnabled = isGoogleMapsConsentEnabled(),
          isGoogleMapsConsented = isGoogleMapsConsented,
          isMLKitConsentEnabled = isMLKitConsentEnabled(),
          isMLKitConsented = isMLKitConsented,
          isTrackingConsentEnabled = isTrackingConsentEnabled(),
          isTrackingConsented = isTrackingConsented,
      )
    }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
  }

  init {
    // The tracking consent fetch runs only when the feature is on, and its result is discarded
    // here.
    if (isTrackingConsentEnabled()) {
      viewModelScope.launch { getTrackingConsentUseCase() }
    }

    viewModelScope.launch {
      // Every LegalTextKey is requested, and each emission replaces the whole list, so inline link
      // lookups always see the latest texts.
      getUserLegalTextListUseCase(LegalTextKey.values().toSet()).collect { _bravoVio.value = it }
    }
  }

  fun onBackPressed() {
    navigator.back()
  }

  fun onToggleItemPressed(item: ToggleItemType, isEnabled: Boolean) {
    viewModelScope.launch {
      when (item) {
        ToggleItemType.TrackingConsent -> {
          // Analytics is sent before the write, so the event is recorded even if saving fails. For
          // example, isEnabled true gives CONFIRMATION with TOGGLE_ON, and false gives
          // TRACKING_CONCENT_TURN_OFF with TOGGLE_OFF.
          analytics(
              AnalyticsEvent.Consent.TrackingConsent(
                  settingsPageName = SettingsPageName.SETTINGS_CONSENT,
                  modalPageName =
                      if (isEnabled) {
                        ModalPageName.CONFIRMATION
                      } else {
                        ModalPageName.TRACKING_CONCENT_TURN_OFF
                      },
                  actionName =
                      if (isEnabled) {
                        ActionName.TOGGLE_ON
                      } else {
                        ActionName.TOGGLE_OFF
                      }))
          // A failure is only printed, and the toggle shows whatever the consent flow emits next.
          setTrackingConsentUseCase(isEnabled).onFailure { throwable -> throwable.printStackTrace() }
        }
        ToggleItemType.GoogleMapsConsent -> setGoogleMapsConsentUseCase(isEnabled)
        ToggleItemType.MLKitConsent -> setMLKitConsentUseCase(isEnabled)
      }
    }
  }

  fun onLinkPressed(menuItem: ToggleItemType) {
    when (menuItem) {
      // Tracking consent has no link, so a tap does nothing.
      ToggleItemType.TrackingConsent -> Unit
      ToggleItemType.GoogleMapsConsent -> {
        navigator.action(ConsentsFragmentDirections.toGoogleMapsUsageInfoFragment())
      }
      // The Google privacy page opens through the root navigator with a freshly generated access
      // token.
      ToggleItemType.MLKitConsent ->
          navigator.rootAction(
              MainNavigationDirections.toWebView(
                  GOOGLE_POLICIES_URL, deepLinkAccessGrantor.generate()))
    }
  }

  fun onInlineLinkPressed(url: String) {
    val title = deeplinkMapper.toTitle(url)
    // The title and the key are resolved separately, and both are needed for the versioned route.
    val legalTextKey = deeplinkMapper.toLegalTextKey(url, LegalTextService.OneApp)
    val legalText =
        if (legalTextKey != null) {
          _bravoVio.value.firstOrNull { it.key == legalTextKey }
        } else {
          null
        }

    // A token is generated on every press, whichever branch follows.
    val accessToken = deepLinkAccessGrantor.generate()

    if (title != null && legalText != null) {
      navigator.web(legalText.version.url, title, accessToken)
    } else {
      navigator.rootAction(MainNavigationDirections.toWebView(url, accessToken))
    }
  }
}
