package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

import veltenor.charging.evrovex.kitten.subscription.models.Condition
import veltenor.charging.evrovex.kitten.subscription.models.ConditionsSection

/**
 * Converts subscription condition models into presentation objects, turning each nullable text
 * into a non-null string plus a show flag. mapConditionGroup passes each condition in a section
 * through mapCondition and keeps their order.
 */
internal object TariffConditionMapper {
    fun mapCondition(conditionsSummaryElement: Condition): TariffCondition {
        // The flags check for null, not for blank text, so a blank but non-null subcaption or
        // description is still shown.
        return TariffCondition(
            caption = conditionsSummaryElement.caption,
            subCaption = conditionsSummaryElement.subcaption.orEmpty(),
            showSubCaption = conditionsSummaryElement.subcaption != null,
            value = conditionsSummaryElement.value,
            description = conditionsSummaryElement.description.orEmpty(),
            showDescription = conditionsSummaryElement.description != null
        )
    }

    fun mapConditionGroup(conditionsDetailElement: ConditionsSection): TariffConditionGroup {
        // An empty conditions list gives a group with no conditions, and the title and disclaimer
        // flags work as in mapCondition.
        return TariffConditionGroup(
            title = conditionsDetailElement.title.orEmpty(),
            conditions = conditionsDetailElement.conditions.map {
                mapCondition(it)
            },
            showTitle = conditionsDetailElement.title != null,
            disclaimer = conditionsDetailElement.disclaimer.orEmpty(),
            showDisclaimer = conditionsDetailElement.disclaimer != null
        )
    }
}
