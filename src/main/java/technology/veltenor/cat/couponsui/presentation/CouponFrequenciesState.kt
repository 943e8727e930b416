/*
 * Holds a list of frequencies and the selected one's id, which defaults to -1 alongside an empty
 * list.
 */
package technology.veltenor.cat.couponsui.presentation

data class CouponFrequenciesState(
    val frequencies: List<Frequency> = emptyList(),
    val selectedFrequencyId: Int = -1,
) {
    data class Frequency(
        val id: Int,
        val title: String = "",
        val description: String? = null,
    )
}
