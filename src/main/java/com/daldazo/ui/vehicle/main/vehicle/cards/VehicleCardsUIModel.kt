/*
 * Builds the list of recommendation cards shown on the vehicle tab and routes taps, dismissals and
 * dialog actions on those cards to navigation, analytics and use cases. Card data comes from a
 * lazily created VehicleCardsSource. Its cards flow is combined with capability status, disabled
 * reasons and the favourite CyreTro result, passed through RecommendationCardsMapper, and shared
 * with a replay of one. The init block starts collectors that reload the source when invitations
 * appear or market config loads, and that forward CyreTro and scheduling-state updates to the
 * RecommendationCardDelegate. States returned by the delegate become navigation or use-case calls,
 * and a state flow holds whatever the UI should show until it is reset to Empty.
 */
package com.daldazo.ui.vehicle.main.vehicle.cards

import com.daldazo.cat.recommendation.cards.RecommendationCardActionState
import com.daldazo.cat.recommendation.cards.RecommendationCardDelegate
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.exceptions.AlreadySecondaryUser
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.exceptions.GuestUserNotFount
import com.daldazo.domain.exceptions.MaximumSecondaryUserReached
import com.daldazo.domain.exceptions.SecondaryUserGenericError
import com.daldazo.domain.exceptions.SecondaryUserInvitationNotFount
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.secondaryuserinvitations.InvitationAction
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsSmartCardData
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.smartcards.SmartCardEventMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.RecommendationCardsMapper
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.main.composable.RecommendationCard as UiRecommendationCard
import com.daldazo.ui.vehicle.main.composable.RecommendationCardType
import com.daldazo.ui.vehicle.main.dt.VelraRelFeatureStatus
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

/**
 * Most dependencies arrive as plain function types and are called directly. favoriteCyreTroUseCase
 * is invoked twice, once for the combined card list and once in init, so those are two separate
 * flows. The class satisfies NavigatorOwner by exposing navigator.
 */
public class VehicleCardsUIModel(
    public val vehicleTabViewState: Flow<CurrentView>,
    public val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val getCurrentDeviceLocaleUseCase: () -> Locale,
    getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
    internal val getSmartCardsUseCase: (String) -> Flow<List<SmartCard>>,
    getVehiclesFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
    getAllDisabledReasonsForVehicleUseCase: () -> Flow<List<CapabilityServiceStatus>>,
    isRecommendationCardsModuleEnabledUseCase: () -> Boolean,
    internal val getSecondaryUserInvitationsFlowUseCase: () -> Flow<List<SecondaryUserInvitation>>,
    internal val getMissingLicenseReasonUseCase: () -> Flow<LicenseDisabledReason?>,
    internal val getTelvaTiaFlowUseCase: () -> Flow<AsyncResult<TelvaTiaStatus>>,
    internal val getPluginRecommendationCards: suspend (String) -> List<RecommendationCard>,
    private val favoriteCyreTroUseCase: () -> Flow<Result<CyreTro?>>,
    internal val automaticServiceSchedulingStateUseCase: () -> Flow<AutomaticServiceSchedulingState>,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val deleteSmartCardUseCase: suspend (SmartCard) -> Result<Unit>,
    private val removeSmartCardUseCase: suspend (SmartCard) -> Result<Unit>,
    private val deleteLocalSmartCardUseCase: suspend (LocalSmartCard) -> Unit,
    private val recommendationCardDelegate: RecommendationCardDelegate,
    private val recommendationCardsMapper: RecommendationCardsMapper,
    private val refreshSmartCardsUseCase: suspend () -> Unit,
    private val refreshSmartCardsDelay: Long,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val stringProvider: StringProvider,
    override val navigator: Navigator,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val viewModelScope: CoroutineScope,
    private val velraRelNavHandler: VelraRelNavHandler,
    private val getVelraRelFeatureUseCase: () -> Flow<VelraRelFeatureStatus>,
    private val isVehicleOneTonCargoUseCase: IsVehicleOneTonCargoUseCase,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig?>,
    private val refreshVehiclesUseCase: suspend () -> Result<Unit>,
    private val updateSecondaryUserInvitationsUseCase: suspend (SecondaryUserInvitationsArguments) -> Result<Unit>,
    private val createVasSessionUseCase: suspend (String) -> Result<String>,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val setMelriNiaModeUseCase: suspend (MelriNiaMode) -> Result<String>,
) : NavigatorOwner {
    private var refreshRequested = false

    // Read once at construction, so a later change of the underlying setting is not seen. It only
    // gates the CyreTro forwarding collector in init.
    public val isRecommendationCardsModuleEnabled: Boolean = isRecommendationCardsModuleEnabledUseCase()

    // Stays null until loadMarketConfig gets a non-null config. While it is null, tapping the
    // consent cluster card does nothing and logs no analytics.
    private val marketConfigState: MutableStateFlow<MarketConfig?> = MutableStateFlow(null)

    // Backing state for the read-only view below. It starts as Empty and goes back to Empty after
    // one-shot actions, onDismiss and dialog button clicks.
    private val recommendationCardActionStateFlow: MutableStateFlow<RecommendationCardActionState> =
        MutableStateFlow(RecommendationCardActionState.Empty)

    public val recommendationCardActionState: StateFlow<RecommendationCardActionState> =
        recommendationCardActionStateFlow.asStateFlow()

    // Created on first use, which can come from recommendationCards, the init collectors or
    // onResumed, whichever runs first. It receives this model itself, so it can reach the internal
    // use-case fields within the module.
    private val lazyCardsSource: Lazy<VehicleCardsSource> =
        lazy { VehicleCardsSource(this) }

    // Wraps the navigator and link grantor once. Every plugin card callback gets this same
    // instance to navigate with.
    private val pluginNavigator: PluginNavigatorImpl = PluginNavigatorImpl(navigator, deepLinkAccessGrantor)

    // Lazy, so the combine and sharing start only on first access. SharingStarted.Eagerly then
    // keeps collecting in viewModelScope until the scope ends, even with no subscribers. combine
    // emits only after all four sources have emitted at least once. Replay 1 keeps the latest
    // list, which onCardShown reads from replayCache.
    public val recommendationCards: SharedFlow<List<UiRecommendationCard<*>>> by lazy {
        // Each emission rebuilds the whole list and then drops any card whose type is in
        // removedTypes. If removedTypes holds LowTempCard, a new mapping that still produces that
        // card has it filtered out, so a dismissed card does not come back on the next update.
        combine(
            lazyCardsSource.value.cards,
            getCapabilityStatusFlowUseCase(),
            getAllDisabledReasonsForVehicleUseCase(),
            // true once a favourite service partner has been loaded
            favoriteCyreTroUseCase().map { it.isSuccess && it.getOrNull() != null },
        ) { cards, capabilityStatus, disabledReasons, hasFavoriteCyreTro ->
            recommendationCardsMapper.buildList(
                capabilityStatus,
                cards.smartCards,
                cards.secondaryUserInvitations,
                disabledReasons,
                cards.licenseDisabledReason,
                cards.telvaTiaStatus,
                cards.pluginRecommendationCards,
                // The activation card asks to switch scheduling on, so it is offered while it is
                // still initially disabled; the selection card while no favourite partner is set.
                cards.automaticServiceSchedulingState == AutomaticServiceSchedulingState.Disabled.InitiallyDisabled,
                !hasFavoriteCyreTro,
                cards.vehicle,
            ).filterNot { it.type in cards.removedTypes }
        }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
    }

    // Each collector runs in its own coroutine, so they proceed concurrently and stop only when
    // viewModelScope is cancelled.
    init {
        viewModelScope.launch {
            loadMarketConfig()
        }
        // Empty lists are skipped, so the source refreshes only when at least one invitation is
        // present. For emissions [], [a], [a, b], [], it refreshes twice.
        viewModelScope.launch {
            getSecondaryUserInvitationsFlowUseCase
                .invoke()
                .filterNot { it.isNullOrEmpty() }
                .collect { lazyCardsSource.value.refresh() }
        }
        // CyreTro results reach the delegate only when the recommendation cards module is enabled.
        // The scheduling-state collector below runs either way.
        if (isRecommendationCardsModuleEnabled) {
            viewModelScope.launch {
                // The bare collect() only drives onEach. A failed Result is passed on as null
                // through getOrNull, so the delegate cannot tell a failure from having no
                // favourite.
                favoriteCyreTroUseCase.invoke()
                    .onEach { cyreTroResult ->
                        recommendationCardDelegate.onFavoriteCyreTroReceived(cyreTroResult.getOrNull())
                    }
                    .collect()
            }
        }
        viewModelScope.launch {
            automaticServiceSchedulingStateUseCase.invoke()
                .onEach { recommendationCardDelegate.onAutomaticServiceSchedulingStateReceived(it) }
                .collect()
        }
    }

    // A failed call and a null config both return early, leaving marketConfigState null and
    // skipping the refresh. On success the value is stored before the source is refreshed.
    private suspend fun loadMarketConfig() {
        val marketConfig = getCurrentMarketConfigUseCase().getOrNull() ?: return

        marketConfigState.value = marketConfig
        lazyCardsSource.value.refresh()
    }

    // The deletion analytics event is sent first, for every card type, before the branch runs. The
    // three reminder types only open a dialog and leave the card in place. Battery care and all
    // other types are deleted or removed and then dropped from the source.
    public fun onCardClosePressed(smartCard: UiRecommendationCard<*>, position: Int) {
        val eventStr = SmartCardEventMapper.map(
            eventName = "smartcard_deleted",
            type = smartCard.analyticsType,
            position = position,
        )
        analytics(eventStr)

        // Each reminder dialog has its own action identifier, a Negative "don't show again" button
        // and a Positive "remind later" button. Only the licence dialog passes a parameter, namely
        // the card's disabled reason.
        when (val type = smartCard.type) {
            is RecommendationCardType.LicenceMissing -> navigator.rootAction(
                MainNavigationDirections.toAlertDialogWithParameter(
                    stringProvider.string(R.string.card_common_dismiss_reminder_title),
                    stringProvider.string(R.string.card_getweconnectplus_reminder_text),
                    AlertActions(
                        "com.daldazo.ui.vehicle.SHOW_LICENSE_REMINDER_ALERT",
                        AlertAction(
                            stringProvider.string(R.string.button_dontshowagain),
                            AlertAction.Style.Negative,
                        ),
                        AlertAction(
                            stringProvider.string(R.string.common_remind_later),
                            AlertAction.Style.Positive,
                        ),
                    ),
                    parameter = type.disabledReason,
                ),
            )

            is RecommendationCardType.ServiceSchedulingCard -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        stringProvider.string(R.string.card_common_dismiss_reminder_title),
                        stringProvider.string(R.string.card_activate_service_scheduling_reminder_text),
                        AlertActions(
                            "com.daldazo.ui.vehicle.SHOW_SERVICE_SCHEDULING_REMINDER_ALERT",
                            AlertAction(
                                stringProvider.string(R.string.button_dontshowagain),
                                AlertAction.Style.Negative,
                            ),
                            AlertAction(
                                stringProvider.string(R.string.common_remind_later),
                                AlertAction.Style.Positive,
                            ),
                        ),
                    ),
                )
            }
            is RecommendationCardType.PreferredCyreTroCard -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        stringProvider.string(R.string.card_common_dismiss_reminder_title),
                        stringProvider.string(R.string.card_select_service_partner_reminder_text),
                        AlertActions(
                            "com.daldazo.ui.vehicle.SHOW_PREFERRED_SERVICE_PARTNER_ALERT",
                            AlertAction(
                                stringProvider.string(R.string.button_dontshowagain),
                                AlertAction.Style.Negative,
                            ),
                            AlertAction(
                                stringProvider.string(R.string.common_remind_later),
                                AlertAction.Style.Positive,
                            ),
                        ),
                    ),
                )
            }
            is RecommendationCardType.BatterCareModeCard -> {
                // Battery care cards use removeSmartCardUseCase where other types use
                // deleteSmartCardUseCase. The Result is ignored, and removeCard runs even if the
                // call failed or the data is not a SmartCard.
                viewModelScope.launch {
                    (smartCard.data as? SmartCard)?.let { removeSmartCardUseCase(it) }
                    lazyCardsSource.value.removeCard(cardType = smartCard.type)
                }
            }
            else -> viewModelScope.launch {
                (smartCard.data as? SmartCard)?.let { deleteSmartCardUseCase(it) }
                lazyCardsSource.value.removeCard(cardType = smartCard.type)
            }
        }
    }

    // Only the listed exception types produce an alert. Any other Throwable falls through the when
    // and shows nothing.
    private fun handleSecondaryUserError(e: Throwable) {
        when (e) {
            is SecondaryUserGenericError, is GenericException -> showAlert(
                stringProvider.string(R.string.common_error_please_try_again_title),
                stringProvider.string(R.string.common_error_please_try_again_text),
            )
            is SecondaryUserInvitationNotFount -> showAlert(
                stringProvider.string(R.string.error_secondary_user_invitation_not_found_title),
                stringProvider.string(R.string.error_secondary_user_invitation_not_found_text),
            )
            is GuestUserNotFount -> showAlert(
                stringProvider.string(R.string.error_secondary_user_guest_user_not_found_title),
                stringProvider.string(R.string.error_secondary_user_guest_user_not_found_text),
            )
            is AlreadySecondaryUser -> showAlert(
                stringProvider.string(R.string.error_secondary_user_user_already_exist_title),
                stringProvider.string(R.string.error_secondary_user_user_already_exist_text),
            )
            is MaximumSecondaryUserReached -> showAlert(
                stringProvider.string(R.string.error_secondary_user_maximum_guest_user_title),
                stringProvider.string(R.string.error_secondary_user_maximum_guest_user_text),
            )
        }
    }

    // Shown only when switching to long-term care mode fails. It has a single positive OK button.
    private fun showBCMError() {
        val actions = AlertActions(
            "com.daldazo.lorvenia.error.request_error",
            AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive)
        )
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(R.string.error_battery_care_activation_not_possible_title),
                stringProvider.string(R.string.error_battery_care_activation_not_possible_text),
                actions
            )
        )
    }

    // Every caller gets the same action identifier and one neutral OK button, whatever title and
    // text are passed.
    public fun showAlert(title: String, text: String) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title,
                text,
                AlertActions(
                    "com.daldazo.ui.vehicle.SECONDARY_USER_INVITATION_ERROR_ALERT",
                    AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Neutral)
                )
            )
        )
    }

    // Navigation runs first and the click analytics event is logged afterwards. Types without a
    // branch log the event without navigating. The consent cluster branch can return early, and in
    // that case no event is logged.
    public fun onCardPressed(smartCard: UiRecommendationCard<*>, position: Int) {
        when (smartCard.type) {
            RecommendationCardType.LowTempCard -> {
                // Only cards whose smart-card type equals exactly this string go to the lower
                // warning. Any other type, including null data, goes to the higher one.
                if ((smartCard.data as SmartCard?)?.type == "CMP_GBB_LOWER_TWENTY") {
                    navigator.rootAction(
                        BottomNavFragmentDirections.toBatteryWarningSocLower(),
                    )
                } else {
                    navigator.rootAction(
                        BottomNavFragmentDirections.toBatteryWarningSocHigher(),
                    )
                }
            }
            // Acts only when the card is the PluginCard subclass and has a callback. The callback
            // gets pluginNavigator instead of the raw navigator.
            RecommendationCardType.PluginCard -> {
                (smartCard as? UiRecommendationCard.PluginCard)?.callback?.let { it(pluginNavigator) }
            }
            is RecommendationCardType.LicenceMissing ->
                navigator.rootAction(
                    MainNavigationDirections.toZendeNor(),
                )
            RecommendationCardType.TelvaTia -> navigator.rootAction(
                MainNavigationDirections.toCompleteTelvaTia(),
            )
            RecommendationCardType.TelvaTiaFailed -> navigator.rootAction(
                MainNavigationDirections.toRetryTelvaTia(),
            )
            RecommendationCardType.SecondaryUserInvitation -> {
                val secondaryUserInvitationsSmartCardData =
                    smartCard.data as SecondaryUserInvitationsSmartCardData
                navigator.rootAction(
                    MainNavigationDirections.toSecondaryUserInvitationResponse(
                        invitationId = secondaryUserInvitationsSmartCardData.invitationId,
                        primaryUserName = secondaryUserInvitationsSmartCardData.primaryUserName,
                        vehicleName = secondaryUserInvitationsSmartCardData.vehicleName,
                        validDays = secondaryUserInvitationsSmartCardData.validDays
                    )
                )
            }
            RecommendationCardType.BatterCareModeCard -> navigator.rootAction(MainNavigationDirections.toActivateMelriNiaMode())
            RecommendationCardType.ServiceSchedulingCard -> {
                navigator.rootAction(
                    MainNavigationDirections.toCyreTroActivationBottomSheet()
                )
            }
            // Unlike the other branches, this one navigates through navigator.action from the
            // vehicle fragment destination, not through rootAction.
            RecommendationCardType.PreferredCyreTroCard -> {
                navigator.action(
                    VehicleFragmentDirections.toCyreTroOnboarding(),
                    com.daldazo.common.navgraph.R.id.vehicleFragment
                )
            }
            // This return leaves onCardPressed entirely, so without a market config the card stays
            // and the analytics event below is skipped.
            RecommendationCardType.ConsentClusterTTDSGCard -> {
                val marketConfig = marketConfigState.value ?: return
                val deepLinkUrl = getDeepLinkUrlUseCase(
                    GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                        marketConfig,
                        GetDeepLinkUrlUseCase.MyVwUseCaseName.Homepage,
                        null
                    )
                )
                // When no deep link URL is found, no page opens, but the card is still removed
                // below.
                deepLinkUrl?.let { navigator.web(url = it, lorveNiaLinkPass = deepLinkAccessGrantor.generate()) }
                // Removal runs whether or not the page opened. The remove result is ignored and
                // removeCard runs regardless.
                viewModelScope.launch {
                    (smartCard.data as? SmartCard)?.let { removeSmartCardUseCase(it) }
                    lazyCardsSource.value.removeCard(cardType = smartCard.type)
                }
            }
        }

        val eventStr = SmartCardEventMapper.map(
            eventName = "smartcard_cta_clicked",
            type = smartCard.analyticsType,
            position = position,
        )
        analytics(eventStr)
    }

    public fun onCardShown(position: Int) {
        // Reads the most recently replayed list. A position outside it logs nothing: with three
        // cards, position 5 gives null from getOrNull.
        recommendationCards.replayCache[0].getOrNull(position)?.let { card ->
            val eventStr = SmartCardEventMapper.map(
                eventName = "smartcard_shown",
                type = card.analyticsType,
                position = position,
            )
            analytics(eventStr)
        }
    }

    // The delegate decides the resulting state. One-shot states are handled here and reset to
    // Empty. States this method does not handle are published as they are for the UI to render.
    public fun onCatRecommendationCardAction(action: RecommendationCardAction) {
        val state = recommendationCardDelegate.onCatRecommendationCardAction(
            viewModelScope = viewModelScope,
            action = action,
        )
        when (state) {
            is RecommendationCardActionState.Empty -> recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
            is RecommendationCardActionState.WebView -> {
                // A null link opens nothing, but the state is still reset to Empty.
                state.link?.let { url ->
                    navigator.rootAction(
                        MainNavigationDirections.toWebView(
                            url = url,
                            lorveNiaLinkPass = deepLinkAccessGrantor.generate(),
                        ),
                    )
                }
                recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
            }
            is RecommendationCardActionState.SecondaryUserAccept -> {
                // The update runs in a separate coroutine, so the state goes back to Empty before
                // the request finishes. A failure shows its alert later.
                viewModelScope.launch {
                    updateSecondaryUserInvitationsUseCase(
                        SecondaryUserInvitationsArguments(state.invitationId, InvitationAction.Accept)
                    ).onFailure {
                        handleSecondaryUserError(it)
                    }
                }
                recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
            }
            is RecommendationCardActionState.SecondaryUserDecline -> {
                viewModelScope.launch {
                    updateSecondaryUserInvitationsUseCase(
                        SecondaryUserInvitationsArguments(state.invitationId, InvitationAction.Reject)
                    ).onFailure {
                        handleSecondaryUserError(it)
                    }
                }
                recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
            }
            is RecommendationCardActionState.UserIdentificationNotCompleted -> {
                // Uses the VIN of the first vehicle the selected-vehicle flow emits. A session
                // error publishes Error, and a returned URL opens in the web view. Until one of
                // those happens, the state is left as it was.
                viewModelScope.launch {
                    vasSessionResultHandler.handleResult(
                        createVasSessionUseCase(getSelectedVehicleFlowUseCase().first().vin),
                        navigator,
                        onVasErrorCallback = {
                            recommendationCardActionStateFlow.value = RecommendationCardActionState.Error
                        },
                    ) { url ->
                        navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
                    }
                }
            }
            is RecommendationCardActionState.UserIdentificationAborted -> {
                // Does the same work as the not-completed case: it opens a new VAS session for the
                // selected vehicle's VIN.
                viewModelScope.launch {
                    vasSessionResultHandler.handleResult(
                        createVasSessionUseCase(getSelectedVehicleFlowUseCase().first().vin),
                        navigator,
                        onVasErrorCallback = {
                            recommendationCardActionStateFlow.value = RecommendationCardActionState.Error
                        },
                    ) { url ->
                        navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
                    }
                }
            }

            is RecommendationCardActionState.ActivateMelriNiaMode -> {
                // Success publishes the confirmation state. Failure only shows the battery care
                // error alert and leaves the state unchanged.
                viewModelScope.launch {
                    setMelriNiaModeUseCase(MelriNiaMode.CareModeLongTerm)
                        .onSuccess {
                            recommendationCardActionStateFlow.value = RecommendationCardActionState.ActivateMelriNiaModeConfirmation
                        }
                        .onFailure { showBCMError() }
                }
            }

            else -> recommendationCardActionStateFlow.value = state
        }
    }

    public fun onDismiss() {
        recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
    }

    // The delegate call is launched without waiting, so the state is cleared right away, before
    // the delegate finishes.
    public fun onRecommendationCardDialogButtonClick(action: RecommendationCardAction) {
        viewModelScope.launch {
            recommendationCardDelegate.onRecommendationCardDialogButtonClick(action)
        }
        onDismiss()
    }

    // Each resume starts a new coroutine, so two quick resumes lead to two delayed refreshes. The
    // local source refresh runs before the wait.
    public fun onResumed() {
        viewModelScope.launch {
            lazyCardsSource.value.refresh()
            refreshRequested = true
            // Waits refreshSmartCardsDelay milliseconds before calling refreshSmartCardsUseCase.
            // If the scope is cancelled during the wait, that call never happens.
            delay(refreshSmartCardsDelay)
            refreshSmartCardsUseCase()
        }
    }
}
