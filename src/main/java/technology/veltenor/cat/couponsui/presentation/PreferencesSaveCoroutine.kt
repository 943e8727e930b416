/*
 * Saves coupon preferences by preparing the config and building the update from the current
 * categories and selected frequency. It sends the update, then sets state and emits on success,
 * and tracks the result.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences
import technology.veltenor.cat.data.extensions.Data

@Suppress("MaxLineLength")
internal suspend fun CouponPreferencesViewModel.savePreferences() {
    // When updateConfigBeforeSaving gives null, saving stops with the error alert shown and
    // nothing is tracked.
    val updatedConfig =
        updateConfigBeforeSaving() ?: return setState(
            state.copy(
                isSaving = false,
                errorAlertVisible = true
            )
        )

    val preferences =
        UpdatedCouponPreferences(
            locale = couponsConfig.locale,
            config = updatedConfig,
            categories = state.preferencesState.categories.map {
                UpdatedCouponPreferences.UpdatedCategory(
                    it.id,
                    it.title,
                    it.isEnabled
                )
            },
            frequency = state.frequenciesState.selectedFrequencyId
        )

    val result = updatePreferences(preferences)

    when (result) {
        is Data.Success -> {
            // On success, rememberInitialState runs before isSaving is cleared and the result is
            // emitted.
            rememberInitialState()
            setState(state.copy(isSaving = false))
            emit(CouponPreferencesViewModel.Action.PreferencesChangeSucceeded(result.value))
        }

        is Data.Error -> {
            setState(state.copy(isSaving = false, errorAlertVisible = true))
        }
    }

    // Tracked for both outcomes, using the preferences that were sent.
    trackConsentPreferencesStored(preferences, result is Data.Success)
}
