/*
 * Turns the coupon preferences model into screen state and keeps choices the user has already
 * made. Each function takes the fresh model and the current state and returns a new state. Fields
 * the user can change come from the current state when they are set; all other fields come from
 * the model.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.coupons.model.CouponPreferences

class CouponPreferencesFormat {
    /**
     * A selectedFrequencyId below zero counts as unset. For example, -1 falls back to the model's
     * selected option value, while 0 is kept.
     */
    internal fun formatFrequency(
        frequency: CouponPreferences.Frequency,
        currentState: CouponFrequenciesState
    ) = CouponFrequenciesState(
        frequency.options.map {
            CouponFrequenciesState.Frequency(
                it.value,
                it.title,
                it.description
            )
        },
        currentState.selectedFrequencyId.takeIf { it >= 0 }
            ?: frequency.selectedOption.value
    )

    internal fun formatPreferences(
        couponPreferences: CouponPreferences,
        preferencesState: CouponPreferencesState
    ) = CouponPreferencesState(
        categoriesTitle = couponPreferences.categories.title,
        frequencyTitle = couponPreferences.frequency.title,
        categories = couponPreferences.categories.items.map {
            // isEnabled comes from the first current category with the same id, so user toggles
            // survive a rebuild. Ids with no match use the model's flag.
            CouponPreferencesState.CategoryState(
                id = it.id,
                title = it.title,
                description = it.description,
                isEnabled = preferencesState.categories.firstOrNull { category ->
                    category.id == it.id
                }?.isEnabled ?: it.isEnabled
            )
        },
        frequencySection = CouponPreferencesState.FrequencyState(
            description = couponPreferences.frequency.description,
            frequencyText = couponPreferences.frequency.label,
            selectedFrequencyTitle = preferencesState.frequencySection.selectedFrequencyTitle.takeIf {
                // An empty title means no choice yet.
                it.isNotEmpty()
            } ?: couponPreferences.frequency.selectedOption.title
        ),
        config = couponPreferences.config
    )
}
