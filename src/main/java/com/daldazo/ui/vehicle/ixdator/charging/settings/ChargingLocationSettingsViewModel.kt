/*
 * Edits the settings of one charging location: it loads the matching charging timers profile, lets
 * the user change sliders, toggles and the name, and saves the changes back through the update use
 * case. getChargingLocationSettings takes the profile whose id equals chargingLocationId and fills
 * initialSelectionState and currentSelectionState. Each edit builds a new selection state and
 * compares it with the initial one. That comparison sets edit mode and whether saving is allowed
 * in stateLiveData. onSavePressed maps the current state back onto the stored profile, then
 * navigates up or shows an error. The three lateinit fields are only set once a matching profile
 * has arrived, so edit, cancel and save handlers must not run before that.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.utils.livedata.ActiveLiveData
import com.daldazo.lib.ui.utils.livedata.activeLiveData
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Dependencies arrive mostly as function types. The profiles and vehicle sources are called to get
 * fresh Flows, and the update and battery check are suspend lambdas returning Result and Boolean.
 */
internal class ChargingLocationSettingsViewModel(
    args: ChargingLocationSettingsFragmentArgs,
    private val mapper: ChargingLocationSettingsMapper,
    private val updateChargingTimersProfilesUseCase: suspend (IxdaTorProfile.ChargingTimersProfile) -> Result<Unit>,
    private val stringProvider: StringProvider,
    private val chargingTimersProfiles: () -> Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>>,
    private val shouldShowBatteryTargetTooHigh: suspend (ShouldShowBatteryTargetTooHighUseCase.Args) -> Boolean,
    private val eventMapper: TorneToSettingsEventMapper,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val errorMapper: ErrorMapper,
    private val getChargingCareStatus: ChargingCareStatusEntity,
    private val getVehicleUseCase: () -> Flow<Vehicle>,
) : ViewModel(), NavigatorOwner {

    /**
     * Filled by the init collector and replaced on every emission. Until the first vehicle
     * arrives, the care target lookup compares stored entries against a null VIN.
     */
    internal var vehicle: Vehicle? = null

    /**
     * Baseline for the dirty check. When the current state equals it, the screen leaves edit mode
     * and saving is disabled.
     */
    private lateinit var initialSelectionState: ChargingLocationSettingSelectionState
    /**
     * The state the user is editing. It is replaced wholesale by copy on each change and reset to
     * the baseline on cancel or reload.
     */
    private lateinit var currentSelectionState: ChargingLocationSettingSelectionState
    /**
     * Keeps every profile field that the selection state does not hold. On save the mapper merges
     * the edited state into it, and its preferredChargingTimes chooses the navigation target.
     */
    private lateinit var selectedChargingTimersProfile: IxdaTorProfile.ChargingTimersProfile

    override val navigator: Navigator = Navigator.create()

    /**
     * Starts in view mode with saving off, no loading indicator and the navigation icon shown.
     * currentState and resetCancelSave repeat the same defaults.
     */
    private val stateLiveData: MutableLiveData<ChargingLocationSettingsState> =
        MutableLiveData<ChargingLocationSettingsState>().apply {
            setValue(
                ChargingLocationSettingsState(
                    isInEditMode = false,
                    isSaveEnabled = false,
                    isLoadingVisible = false,
                    isNavigationIconVisible = true,
                ),
            )
        }
    internal val viewState: LiveData<ChargingLocationSettingsState> = stateLiveData

    private val chargingLocationId = args.chargingLocationId

    /**
     * The builder block calls getChargingLocationSettings, which posts the mapped list items into
     * this source.
     */
    private val settingsItemsSource: ActiveLiveData<List<ChargingLocationSettingItem>> =
        activeLiveData(viewModelScope) {
            getChargingLocationSettings()
        }
    internal val chargingLocationSettingsItems: LiveData<List<ChargingLocationSettingItem>> = settingsItemsSource

    /**
     * Set to true each time onNameChanged is called with hasFocus false. It is never set back to
     * false here.
     */
    private val nameFocusLostSource = MutableLiveData<Boolean>()
    internal val chargingLocationNameFocusLost: LiveData<Boolean> = nameFocusLostSource

    /**
     * Carries a user-facing error text, either the generic error title or nothing more specific.
     */
    private val errorEventCreator = EventCreator<String>()
    val error: Event<String> = errorEventCreator

    private val oneTonCargo: Boolean = args.isOneTonCargo

    // Set by the final charge level check; keeps saving disabled while the target is too high.
    private var isBatteryTargetTooHigh: Boolean = false

    /**
     * stateLiveData is given a value at construction and only non-null states are set afterwards.
     * The fallback only satisfies the non-null return type.
     */
    private fun currentState() = stateLiveData.value ?: ChargingLocationSettingsState(
        isInEditMode = false,
        isSaveEnabled = false,
        isLoadingVisible = false,
        isNavigationIconVisible = true,
    )

    /**
     * Collects for the whole lifetime of viewModelScope, so vehicle keeps following the latest
     * emitted vehicle.
     */
    init {
        viewModelScope.launch {
            getVehicleUseCase().collect {
                vehicle = it
            }
        }
    }

    // Battery care target of the current vehicle, 80 % when none is stored
    private fun getChargingCareTargetSoc(): Int =
        getChargingCareStatus.chargingCareStatusList
            .firstOrNull { it.vin == vehicle?.vin }
            ?.melriNiaTargetSocPct
            ?: 80

    /**
     * Loads the profile of [chargingLocationId] and shows its settings.
     */
    internal fun getChargingLocationSettings() {
        // Keeps collecting after the first result. Every new successful emission rebuilds both
        // selection states from the profile, which discards unsaved edits and clears the battery
        // flag. If no profile matches the id, nothing is set and the lateinit fields stay
        // uninitialised.
        viewModelScope.launch {
            chargingTimersProfiles().collect { result ->
                // This version's AsyncResult has no fold: syncing is the loading case, error the
                // failure case, anything else the success case.
                when {
                    result.isSyncing -> Unit
                    // A failed load shows only the generic error title, and the list keeps
                    // whatever it showed before.
                    result.isError -> errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
                    else -> result.value.let { torneToProfiles ->
                        torneToProfiles.firstOrNull { timerProfile ->
                            timerProfile.id == chargingLocationId
                        }?.let { profile ->
                            selectedChargingTimersProfile = profile
                            // Current and initial start as the same object, so the first
                            // applySelectionState or onNameChanged comparison sees no change until
                            // a field actually differs.
                            initialSelectionState = mapper.chargingProfileToSelectionState(profile)
                            currentSelectionState = initialSelectionState
                            isBatteryTargetTooHigh = false
                            settingsItemsSource.postValue(stateToListItems(initialSelectionState))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the whole view state to its defaults. This also turns the navigation icon back on,
     * which applySelectionState never does.
     */
    private fun resetCancelSave() {
        stateLiveData.setValue(
            ChargingLocationSettingsState(
                isInEditMode = false,
                isSaveEnabled = false,
                isLoadingVisible = false,
                isNavigationIconVisible = true,
            ),
        )
    }

    private fun stateToListItems(state: ChargingLocationSettingSelectionState): List<ChargingLocationSettingItem> =
        mapper.stateToListItems(
            state = state,
            isOneTonCargo = oneTonCargo,
        )

    /**
     * Runs inside the coroutine started by onSavePressed. The loading indicator is hidden whatever
     * the result. On success the SETTINGS_CHANGED analytics event is sent and the screen closes.
     * On failure the error mapper may return navigation directions; without them the generic error
     * text is posted.
     */
    private suspend fun updateChargingSettingsProfile() {
        val result = updateChargingTimersProfilesUseCase(
            mapper.locationSettingsToTimerProfile(currentSelectionState, selectedChargingTimersProfile),
        )
        // setValue needs the main thread, which viewModelScope's dispatcher provides after the
        // suspend call returns.
        stateLiveData.setValue(
            currentState().copy(isLoadingVisible = false),
        )
        if (result.isSuccess) {
            viewModelScope.launch {
                analytics(
                    eventMapper.map(TorneToSettingsEventMapper.SETTINGS_CHANGED, currentSelectionState),
                )
            }
            navigator.up()
        } else {
            val directions = errorMapper.map(result.exceptionOrNull())
            if (directions != null) {
                navigator.rootAction(directions)
            } else {
                errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
            }
        }
    }

    /**
     * Equal states are ignored so that repeated identical item callbacks do not repost the list or
     * touch the view state.
     */
    private fun applySelectionState(selectionState: ChargingLocationSettingSelectionState) {
        if (selectionState == currentSelectionState) {
            return
        }

        currentSelectionState = selectionState

        settingsItemsSource.postValue(
            mapper.stateToListItems(
                state = selectionState,
                isOneTonCargo = oneTonCargo,
            ),
        )

        // Three outcomes follow. Back at the baseline, editing and saving are off. A blank name or
        // a present name warning gives edit mode with saving off. Otherwise saving is on unless
        // the battery flag is set. Example: final level moved from 80 to 90 with name "Home" and
        // no warning gives edit mode with saving enabled. The navigation icon stays hidden in all
        // three cases.
        if (currentSelectionState == initialSelectionState) {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = false,
                    isSaveEnabled = false,
                    isNavigationIconVisible = false,
                ),
            )
        } else if (selectionState.chargingLocationName.isBlank() || selectionState.chargingLocationNameWarning.isNullOrBlank().not()) {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = true,
                    isSaveEnabled = false,
                    isNavigationIconVisible = false,
                ),
            )
        } else {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = true,
                    isSaveEnabled = !isBatteryTargetTooHigh,
                    isNavigationIconVisible = false,
                ),
            )
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    /**
     * Drops all edits by pointing current back to the baseline, clears the battery flag and
     * reposts the original items before the view state is reset.
     */
    fun onCancelPressed() {
        currentSelectionState = initialSelectionState
        isBatteryTargetTooHigh = false
        settingsItemsSource.postValue(
            mapper.stateToListItems(
                state = initialSelectionState,
                isOneTonCargo = oneTonCargo,
            ),
        )

        viewModelScope.launch {
            resetCancelSave()
        }
    }

    /**
     * NAME_EDITED is only reported when the name differs from the loaded one. SETTINGS_CHANGED is
     * sent later, after a successful update.
     */
    fun onSavePressed() {
        if (currentSelectionState.chargingLocationName != initialSelectionState.chargingLocationName) {
            viewModelScope.launch {
                analytics(
                    eventMapper.map(TorneToSettingsEventMapper.NAME_EDITED, currentSelectionState),
                )
            }
        }
        // Loading is shown before the update starts; updateChargingSettingsProfile hides it again
        // on both success and failure.
        stateLiveData.setValue(
            currentState().copy(isLoadingVisible = true),
        )
        viewModelScope.launch {
            updateChargingSettingsProfile()
        }
    }

    fun onChargingInfoPressed() {
        // Passes the settings fragment's destination id together with the directions to the info
        // screen.
        navigator.action(
            ChargingLocationSettingsFragmentDirections.toChargingLocationSettingsInfo(),
            com.daldazo.common.navgraph.R.id.chargingLocationSettingsFragment,
        )
    }

    /**
     * Invoked when some [settingItem] field has been changed.
     * Keeps [currentSelectionState] up-to-date.
     * @see applySelectionState
     */
    fun onItemChanged(settingItem: ChargingLocationSettingItem) {
        // Slider and toggle items produce a new selection state through applySelectionState. The
        // text-with-status item only navigates and changes no state. Any other item type is
        // ignored.
        when (settingItem) {
            is ChargingLocationSettingItem.SliderItem -> applySelectionState(
                when (settingItem.type) {
                    SliderItemType.InitialChargeLevel -> {
                        currentSelectionState.copy(initialChargeLevel = settingItem.progress.toInt())
                    }
                    // The flag is cleared at once and set again only if the asynchronous check
                    // says the target is too high. applySelectionState also reads the flag, so
                    // whichever of the two runs first, saving ends up disabled when the check
                    // returns true. The comparison target is the stored care target for the
                    // vehicle's VIN, or 80 when none matches.
                    SliderItemType.FinalChargeLevel -> {
                        val progress = settingItem.progress.toInt()
                        isBatteryTargetTooHigh = false
                        viewModelScope.launch {
                            val showWarning = shouldShowBatteryTargetTooHigh(
                                ShouldShowBatteryTargetTooHighUseCase.Args.Default(progress, getChargingCareTargetSoc()),
                            )
                            if (showWarning) {
                                isBatteryTargetTooHigh = true
                                // Written even if applySelectionState ignored an unchanged state,
                                // so saving can be switched off without any other state update.
                                stateLiveData.setValue(
                                    currentState().copy(
                                        isInEditMode = true,
                                        isSaveEnabled = false,
                                    ),
                                )
                            }
                        }

                        currentSelectionState.copy(finalChargeLevel = settingItem.progress.toInt())
                    }
                },
            )
            is ChargingLocationSettingItem.ToggleItem -> applySelectionState(
                when (settingItem.type) {
                    ToggleItemType.MaxChargeCurrentAcEnabled -> {
                        currentSelectionState.copy(maxChargeCurrentAcEnabled = settingItem.toggleValue)
                    }
                    ToggleItemType.AutoUnlockPlugWhenChargedEnabled -> {
                        currentSelectionState.copy(autoUnlockPlugWhenChargedEnabled = settingItem.toggleValue)
                    }
                },
            )
            is ChargingLocationSettingItem.TextWithStatusLabelItem -> {
                // Reading this requires the profile to be loaded. The value is only used in the
                // branch for vehicles that are not one-ton cargo.
                val preferredChargingTimes = selectedChargingTimersProfile.preferredChargingTimes
                // For one-ton cargo vehicles every item of this kind opens the one-ton preferred
                // times screen, whatever its type.
                if (oneTonCargo) {
                    navigator.action(
                        directions = ChargingLocationSettingsFragmentDirections.toOneTonCargoPreferredFragment(
                            preferredTimes = PreferredChargingTimes.OfProfile(
                                profileId = chargingLocationId,
                            ),
                        ),
                    )
                } else {
                    when (settingItem.type) {
                        TextWithBadgeItemType.PreferredChargingTimes -> {
                            // A profile without preferred times opens the empty-state screen;
                            // otherwise the preferred times screen receives the profile id.
                            if (preferredChargingTimes == null) {
                                navigator.action(
                                    directions = ChargingLocationSettingsFragmentDirections.toNoPreferredChargingTimes(),
                                )
                            } else {
                                navigator.action(
                                    directions = ChargingLocationSettingsFragmentDirections.toPreferredChargingTimes(
                                        preferredChargingTimes = PreferredChargingTimes.OfProfile(
                                            profileId = chargingLocationId,
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Validates the name and returns the warning to the caller, which is null when the mapper
     * finds nothing. The name does not go through applySelectionState, so the list is only rebuilt
     * when focus is lost.
     */
    fun onNameChanged(locationName: String, hasFocus: Boolean = true): String? {
        val chargingLocationNameWarning = mapper.validateChargingLocationName(locationName)
        val state = currentSelectionState.copy(
            chargingLocationName = locationName,
            chargingLocationNameWarning = chargingLocationNameWarning,
        )

        // Compares whole states, warning included. When nothing changed and the state is not the
        // baseline, none of the branches below updates the view state.
        val isNameTheSame = state == currentSelectionState
        val isInitialSelectionState = state == initialSelectionState
        val isEditMode = currentState().isInEditMode
        val isChargingLocationNameWarningAbsent = chargingLocationNameWarning == null && locationName.isNotBlank()

        // Example: loaded name "Home". Typing "Home2" takes the third branch: edit mode, saving on
        // unless the battery flag is set. Typing "Home" again reaches the baseline while in edit
        // mode, so the second branch leaves edit mode but keeps the icon hidden. A blank or warned
        // name that differs takes the last branch, which turns saving off.
        if (isInitialSelectionState && isChargingLocationNameWarningAbsent && !isEditMode) {
            stateLiveData.setValue(
                ChargingLocationSettingsState(
                    isInEditMode = false,
                    isSaveEnabled = false,
                    isLoadingVisible = false,
                    isNavigationIconVisible = true,
                ),
            )
        } else if (isInitialSelectionState && isChargingLocationNameWarningAbsent) {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = false,
                    isSaveEnabled = false,
                    isNavigationIconVisible = false,
                ),
            )
        } else if ((isNameTheSame.not() && isChargingLocationNameWarningAbsent)) {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = true,
                    isSaveEnabled = !isBatteryTargetTooHigh,
                    isNavigationIconVisible = false,
                ),
            )
        } else if (isNameTheSame.not() && isChargingLocationNameWarningAbsent.not()) {
            stateLiveData.setValue(
                currentState().copy(
                    isInEditMode = true,
                    isSaveEnabled = false,
                    isNavigationIconVisible = false,
                ),
            )
        }

        // Assigned only after the branches, because they compare the new state with the previous
        // one.
        currentSelectionState = state
        if (hasFocus.not()) {
            nameFocusLostSource.setValue(true)

            // Invoke as soon as focus goes to another view to update verify warning if present
            settingsItemsSource.postValue(
                mapper.stateToListItems(
                    state = currentSelectionState,
                    isOneTonCargo = oneTonCargo,
                ),
            )
        }
        return chargingLocationNameWarning
    }
}
