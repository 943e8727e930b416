/*
 * State produced by TariffCommonContentMapper. The description is a non-null String paired with
 * isTariffDescriptionVisible rather than being nullable.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

data class TariffCommonContentUiState(
    val monthlyFeeValue: String,
    val monthlyFeeUnit: String,
    val tariffName: String,
    val tariffDescription: String,
    val isTariffDescriptionVisible: Boolean,
    val conditionGroups: List<TariffConditionGroup>,
    val legalDisclaimers: List<String>,
    val localizedPdfLinkLabel: String,
)
