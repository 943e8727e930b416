/*
 * Immutable value types for a coupon-preferences screen: config identifiers, toggleable
 * categories, a frequency choice and the labels for saving, cancelling and update errors.
 */
package technology.veltenor.cat.coupons.model

data class CouponPreferences(
    val config: Config,
    val categories: Categories,
    val frequency: Frequency,
    val preferencesStrings: PreferencesStrings,
) {

    data class Categories(
        val title: String,
        val items: List<Category>,
    )

    /**
     * isEnabled cannot change on an instance, so toggling a category means building a new one, for
     * example with copy(isEnabled = true).
     */
    data class Category(
        val id: String,
        val title: String,
        val description: String?,
        val isEnabled: Boolean,
    )

    data class Config(
        val id: String,
        val type: String,
        val version: Int,
    )

    /**
     * description may be omitted because it defaults to null, and nothing here checks that
     * selectedOption is one of options.
     */
    data class Frequency(
        val title: String,
        val label: String,
        val description: String? = null,
        val selectedOption: Option,
        val options: List<Option>,
    )

    data class Option(
        val value: Int,
        val title: String,
        val description: String?,
    )

    data class PreferencesStrings(
        val cancelActionLabel: String,
        val saveActionLabel: String,
        val savingPreferencesTitle: String,
        val updateErrorTitle: String,
        val updateErrorText: String,
        val updateErrorButtonText: String,
    )
}
