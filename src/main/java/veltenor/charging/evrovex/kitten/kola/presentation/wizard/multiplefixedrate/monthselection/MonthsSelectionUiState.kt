/*
 * Holds what the month-selection UI shows: the chosen start and end months and whether Next may be
 * pressed.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection

import veltenor.charging.evrovex.kitten.kola.models.KolaMonth

data class MonthsSelectionUiState(
    val isNextButtonEnabled: Boolean,
    val startMonth: KolaMonth?,
    val endMonth: KolaMonth?,
) {

    companion object {
        /**
         * Starting state with no months picked and Next disabled.
         */
        val empty = MonthsSelectionUiState(
            isNextButtonEnabled = false,
            startMonth = null,
            endMonth = null
        )
    }

    /**
     * Writes the fields in declaration order, in the same form as a generated data class string.
     */
    override fun toString(): String {
        return buildString {
            append("MonthsSelectionUiState(")
            append("isNextButtonEnabled=")
            append(isNextButtonEnabled)
            append(", startMonth=")
            append(startMonth)
            append(", endMonth=")
            append(endMonth)
            append(")")
        }
    }
}
