/*
 * Backs a coupon preferences screen that loads the stored coupons config, fetches the user's
 * category and frequency preferences for its locale, and publishes them through an immutable State
 * that each handler replaces with a copy. After each successful fetch, rememberInitialState takes
 * a baseline of the categories and the selected frequency. Every edit recomputes hasPendingChange
 * against that baseline, and onCancel restores it, so the baseline has to exist before any edit
 * handler runs. The State getters derive the top bar from these flags, and one-time actions are
 * exposed through the actions flow.
 */
package technology.veltenor.cat.couponsui.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.coupons.domain.FetchCouponPreferencesUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponPreferencesUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.mvvm.presentation.Actionable
import technology.veltenor.cat.mvvm.presentation.OneTimeAction
import technology.veltenor.cat.mvvm.presentation.OneTimeActions
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.usecase.domain.invoke

class CouponPreferencesViewModel(
    private val fetchCouponPreferences: FetchCouponPreferencesUseCase,
    internal val updatePreferences: UpdateCouponPreferencesUseCase,
    private val navigate: NavigateUseCase,
    private val preferencesFormat: CouponPreferencesFormat,
    private val loadCouponsConfig: LoadCouponsConfigUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<CouponPreferencesViewModel.State>(CouponPreferencesViewModel.State(drawableResource = drawableResource)),
    Actionable<CouponPreferencesViewModel.Action> {

    private val oneTimeActions = OneTimeActions<Action>()
    /**
     * Stays -1 until rememberInitialState records the fetched frequency as the baseline.
     */
    private var initialFrequencyId: Int = -1
    /**
     * Reading this before the first successful fetch throws, since the edit handlers and onCancel
     * all compare against or restore it.
     */
    private lateinit var initialPreferenceCategories: List<CouponPreferencesState.CategoryState>
    /**
     * Set only in init; fetch on retry and updateConfigBeforeSaving read its locale.
     */
    internal lateinit var couponsConfig: CouponsConfig

    init {
        launchWhenActive {
            // couponsConfig must be set before onSave and onRetry, which read its locale. With no
            // stored config nothing is fetched (as on the consent page).
            couponsConfig = loadCouponsConfig.invoke() ?: return@launchWhenActive
            fetch(couponsConfig)
        }
    }

    /**
     * Loading is set and the top bar titles are copied from the config before the request, so the
     * titles show while it runs. On error, the earlier content and baseline are kept and only the
     * error flag is raised.
     */
    private suspend fun fetch(config: CouponsConfig) {
        val strings = config.strings
        state = state.copy(
            isPageLoading = true,
            isPageError = false,
            strings = state.strings.copy(
                preferencesTopBarTitle = strings.preferencesTopBarTitle,
                frequencyTopBarTitle = strings.frequencyTopBarTitle
            )
        )
        // The copies inside the when read the state written just above, so the titles set there
        // survive both outcomes.
        state = when (val result = fetchCouponPreferences.invoke(config.locale)) {
            is Data.Success -> {
                val value = result.value
                // The formatter receives the current sub-states, so it can merge into them rather
                // than start from defaults.
                state.copy(
                    preferencesState = preferencesFormat.formatPreferences(value, state.preferencesState),
                    frequenciesState = preferencesFormat.formatFrequency(value.frequency, state.frequenciesState),
                    isPageLoading = false,
                    isPageError = false,
                    strings = state.strings.copy(
                        cancelActionLabel = value.preferencesStrings.cancelActionLabel,
                        saveActionLabel = value.preferencesStrings.saveActionLabel,
                        savingPreferencesTitle = value.preferencesStrings.savingPreferencesTitle,
                        updateErrorTitle = value.preferencesStrings.updateErrorTitle,
                        updateErrorMessage = value.preferencesStrings.updateErrorText,
                        updateErrorActionLabel = value.preferencesStrings.updateErrorButtonText
                    )
                )
            }
            is Data.Error -> state.copy(isPageLoading = false, isPageError = true)
        }
        // A new baseline is taken only on success, and it also clears hasPendingChange.
        if (!state.isPageError) {
            rememberInitialState()
        }
    }

    // Reloads the preferences config before saving; null when the fetch fails.
    internal suspend fun updateConfigBeforeSaving() =
        when (val result = fetchCouponPreferences.invoke(couponsConfig.locale)) {
            is Data.Success -> {
                // Only the config inside preferencesState is replaced; the categories and
                // frequency the user edited are kept for the save.
                state = state.copy(
                    preferencesState = state.preferencesState.copy(config = result.value.config)
                )
                state.preferencesState.config
            }
            is Data.Error -> null
        }

    /**
     * Must run before any edit handler; it is also the point where edits stop counting as pending.
     */
    internal fun rememberInitialState() {
        initialPreferenceCategories = state.preferencesState.categories
        initialFrequencyId = state.frequenciesState.selectedFrequencyId
        state = state.copy(hasPendingChange = false)
    }

    override val actions: Flow<Action>
        get() = oneTimeActions.actions

    override fun emit(action: Action) {
        oneTimeActions.emit(action)
    }

    fun onShowFrequencies() {
        state = state.copy(isFrequenciesVisible = true)
    }

    fun onBack() {
        val isFrequenciesVisible = state.isFrequenciesVisible
        if (isFrequenciesVisible) {
            state = state.copy(isFrequenciesVisible = false)
        } else navigate.invoke(Back)
    }

    /**
     * first throws if frequencyId is not in the loaded frequencies. For example, with a baseline
     * frequency of 2 and unchanged categories, selecting 3 sets hasPendingChange to true, and
     * selecting 2 again sets it back to false.
     */
    fun onFrequencySelected(frequencyId: Int) {
        with(state) {
            val title = frequenciesState
                .frequencies
                .first { it.id == frequencyId }
                .title
            state = copy(
                preferencesState = preferencesState.copy(
                    frequencySection = preferencesState.frequencySection.copy(
                        selectedFrequencyTitle = title
                    )
                ),
                frequenciesState = frequenciesState.copy(selectedFrequencyId = frequencyId),
                hasPendingChange = preferencesState.categories != initialPreferenceCategories || frequencyId != initialFrequencyId
            )
        }
    }

    /**
     * An id that matches no category leaves the list as it was. The pending flag is set when the
     * categories differ from the baseline list or the frequency differs from its baseline id.
     */
    fun onCheckChanged(categoryId: String, isChecked: Boolean) {
        val categories =
            state.preferencesState.categories.map { c ->
                if (c.id == categoryId) {
                    c.copy(isEnabled = isChecked)
                } else {
                    c
                }
            }
        state = state.copy(
            preferencesState = state.preferencesState.copy(
                categories = categories
            ),
            hasPendingChange = categories != initialPreferenceCategories || state.frequenciesState.selectedFrequencyId != initialFrequencyId
        )
    }

    /**
     * The frequency is restored first so the section title matches it. The with block then reads
     * the state written by that call, so the restored frequency is not overwritten.
     */
    fun onCancel() {
        onFrequencySelected(initialFrequencyId)
        with(state) {
            state = copy(
                preferencesState = preferencesState.copy(
                    categories = initialPreferenceCategories
                ),
                hasPendingChange = false
            )
        }
    }

    fun onSave() {
        // While isSaving is true, the top bar shows Back and no Save item, so the user cannot
        // cancel or save again.
        state = state.copy(isSaving = true)
        // ApplicationScope rather than viewModelScope, so the save keeps running if this view
        // model is cleared before the update call returns.
        // The save (config refresh, update, new baseline, tracking) is savePreferences.
        ApplicationScope.launch {
            savePreferences()
        }
    }

    fun onDismissError() {
        // The unsaved edits are discarded before the alert closes.
        onCancel()
        state = state.copy(errorAlertVisible = false)
    }

    fun onRetry() {
        // This runs in viewModelScope, unlike the save. It needs couponsConfig from init, because
        // reading the lateinit property before then throws.
        viewModelScope.launch {
            fetch(couponsConfig)
        }
    }

    fun onDisplayed() {
        trackPreferencesScreenDisplayed()
    }

    /**
     * Actions emitted here reach the screen once through the actions flow.
     */
    sealed class Action : OneTimeAction {
        data class PreferencesChangeSucceeded(
            val message: String
        ) : Action()
    }


    /**
     * drawableResource has no default and comes from the view model's constructor.
     */
    data class State(
        val preferencesState: CouponPreferencesState = CouponPreferencesState(),
        val frequenciesState: CouponFrequenciesState = CouponFrequenciesState(),
        val isPageLoading: Boolean = false,
        val isPageError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState(),
        val isFrequenciesVisible: Boolean = false,
        val isSaving: Boolean = false,
        val hasPendingChange: Boolean = false,
        val errorAlertVisible: Boolean = false,
        val strings: CouponPreferencesStrings = CouponPreferencesStrings(),
        val drawableResource: DrawableResource
    ) : ViewModelState {

        interface TopBarLeadingItem {
            data object Back : TopBarLeadingItem

            data object Cancel : TopBarLeadingItem
        }

        interface TopBarTrailingItem {
            data object Save : TopBarTrailingItem
        }

        /**
         * While the frequency list is open, its own title replaces the preferences title.
         */
        fun getTopAppBarTitle(): String {
            return if (isFrequenciesVisible) {
                strings.frequencyTopBarTitle
            } else {
                strings.preferencesTopBarTitle
            }
        }

        /**
         * Cancel appears only with pending edits on the main list and no save running. For
         * example, with hasPendingChange true and the frequency list open, the result is Back, and
         * onBack then closes the list.
         */
        fun getTopAppBarLeadingItem(): TopBarLeadingItem {
            return if (hasPendingChange && !isFrequenciesVisible && !isSaving) {
                TopBarLeadingItem.Cancel
            } else TopBarLeadingItem.Back
        }

        /**
         * Returns null, meaning no trailing item, in every case where the leading item is Back.
         */
        fun getTopAppBarTrailingItem(): TopBarTrailingItem? {
            return if (hasPendingChange && !isFrequenciesVisible && !isSaving) {
                TopBarTrailingItem.Save
            } else null
        }
    }
}
