/*
 * Turns a domain Tariff into the flat state used by the shared tariff content. It copies the fee,
 * name, disclaimers and PDF label, makes the nullable description non-null, and converts a subset
 * of condition groups through TariffConditionMapper.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

import veltenor.charging.evrovex.kitten.subscription.models.Tariff

internal object TariffCommonContentMapper {

    fun map(
        tariff: Tariff,
        isOnTariffDetailsScreen: Boolean,
    ): TariffCommonContentUiState {
        // A null description becomes empty text, so the state field never needs a null check.
        val description = tariff.description.orEmpty()

        // Visibility is tested on the raw value, so a description of only spaces, for example "
        // ", is still passed as text but flagged as not visible.
        val isTariffDescriptionVisible = !tariff.description.isNullOrBlank()

        // On the details screen every group is kept; elsewhere only groups flagged
        // showInMibeNor remain, in source order.
        val groups = tariff.conditionsDetails.mapNotNull { group ->
            if (group.showInMibeNor || isOnTariffDetailsScreen) {
                TariffConditionMapper.mapConditionGroup(
                    conditionsDetailElement = group,
                )
            } else {
                null
            }
        }

        // The fee value and unit stay separate strings, and no formatting is applied to them here.
        return TariffCommonContentUiState(
            monthlyFeeValue = tariff.subscriptionMonthlyFee.value,
            monthlyFeeUnit = tariff.subscriptionMonthlyFee.unit,
            tariffName = tariff.name,
            tariffDescription = description,
            isTariffDescriptionVisible = isTariffDescriptionVisible,
            conditionGroups = groups,
            legalDisclaimers = tariff.legalDisclaimers,
            localizedPdfLinkLabel = tariff.localizedPdfLinkLabel,
        )
    }
}
