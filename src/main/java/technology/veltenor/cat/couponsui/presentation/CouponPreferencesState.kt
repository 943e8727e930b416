/*
 * Holds the immutable state of the preferences screen, which
 * CouponPreferencesFormat.formatPreferences rebuilds. The empty defaults matter there: an empty
 * selectedFrequencyTitle falls back to the model's title.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.coupons.model.CouponPreferences

data class CouponPreferencesState(
    val categoriesTitle: String = "",
    val frequencyTitle: String = "",
    val categories: List<CategoryState> = emptyList(),
    val frequencySection: FrequencyState = FrequencyState(),
    val config: CouponPreferences.Config? = null
) {
    /**
     * The category id is the key used to carry isEnabled over.
     */
    data class CategoryState(
        val id: String = "",
        val title: String = "",
        val description: String? = null,
        val isEnabled: Boolean = false
    )

    data class FrequencyState(
        val description: String? = null,
        val frequencyText: String = "",
        val selectedFrequencyTitle: String = ""
    )
}
