/*
 * Builds the sample state for the tariff upgrade follow-up selection preview that
 * TariffUpgradeFollowUpSelectionPreviewState returns. A private domain Tariff is built once and
 * referenced as the domain of each of three selection tariffs, which are wrapped in a
 * TariffSelectionUiState and then in UiState.content. Because previewTariff is private at top
 * level, it is visible only inside this file and does not clash with the same-named value in this
 * package. The JvmName fixes the Java facade class as TariffUpgradeFollowUpSelectionPreviewStateKt
 * instead of the default TariffUpgradeFollowUpSelectionPreviewStateKtKt.
 */
@file:JvmName("TariffUpgradeFollowUpSelectionPreviewStateKt")

package veltenor.charging.evrovex.preview.subscription.tariffselection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.models.Condition
import veltenor.charging.evrovex.kitten.subscription.models.ConditionsSection
import veltenor.charging.evrovex.kitten.subscription.models.Quantity
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.SubscriptionMonthlyFee
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.Tariff as SelectionTariff

// Model tariff shared by all preview entries
private val previewTariff: Tariff = Tariff(
    "62AEA4EC-BBA0-409A-8AFF-5F8EF26A9EB6",
    "Ampero | Pay as you go",
    listOf("first legal disclaimer", "the other legal disclaimer"),
    Quantity("29.99", "eddies"),
    emptyList<Condition>(),
    emptyList<ConditionsSection>(),
    false,
    true,
    "Prices in other countries and Selected Partners",
    "Pay nothing now, pay more later",
    "Free sounds great, but don't you worry, we'll make you pay"
)

/**
 * This must stay visible outside the file for the provider class to read it; it is initialised
 * once, so repeated preview reads share one object. The entries currently match
 * previewTariffSelection field by field, so editing one list does not change the other. Each plan
 * has value 29.99 per €/month and IONITY, AC, DC conditions in that order. Only DC hides its empty
 * subCaption, and every condition hides an empty description. Plan two tests an empty description,
 * and the promo lengths rise from short to long across plans one to three.
 */
public val previewTariffUpgradeFollowUpSelection: UiState<TariffSelectionUiState> = UiState.content(
    TariffSelectionUiState(
        listOf(
            SelectionTariff(
                name = "Ampero | New Plan One",
                description = "Something something super cool",
                subscriptionMonthlyFee = SubscriptionMonthlyFee(
                    unit = "\u20ac/month",
                    value = "29.99"
                ),
                condition = listOf(
                    TariffCondition(
                        caption = "IONITY",
                        subCaption = "(fast charging)",
                        showSubCaption = true,
                        value = "0,50 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "AC",
                        subCaption = "(normal charging)",
                        showSubCaption = true,
                        value = "0,39 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "DC",
                        subCaption = "",
                        showSubCaption = false,
                        value = "0,49 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    )
                ),
                promo = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                domain = previewTariff
            ),
            SelectionTariff(
                name = "Ampero | New Plan two",
                description = "",
                subscriptionMonthlyFee = SubscriptionMonthlyFee(
                    unit = "\u20ac/month",
                    value = "29.99"
                ),
                condition = listOf(
                    TariffCondition(
                        caption = "IONITY",
                        subCaption = "(fast charging)",
                        showSubCaption = true,
                        value = "0,50 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "AC",
                        subCaption = "(normal charging)",
                        showSubCaption = true,
                        value = "0,39 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "DC",
                        subCaption = "",
                        showSubCaption = false,
                        value = "0,49 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    )
                ),
                promo = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus ut nibh nunc. Sed aliquam",
                domain = previewTariff
            ),
            SelectionTariff(
                name = "Ampero | New Plan three",
                description = "Wow so much money",
                subscriptionMonthlyFee = SubscriptionMonthlyFee(
                    unit = "\u20ac/month",
                    value = "29.99"
                ),
                condition = listOf(
                    TariffCondition(
                        caption = "IONITY",
                        subCaption = "(fast charging)",
                        showSubCaption = true,
                        value = "0,50 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "AC",
                        subCaption = "(normal charging)",
                        showSubCaption = true,
                        value = "0,39 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    ),
                    TariffCondition(
                        caption = "DC",
                        subCaption = "",
                        showSubCaption = false,
                        value = "0,49 \u20ac / kWh",
                        description = "",
                        showDescription = false
                    )
                ),
                promo = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus ut nibh nunc. Sed aliquam consequat arcu, vel fringilla neque posuere id. In egestas sapien in nunc condimentum.",
                domain = previewTariff
            )
        )
    )
)
