/*
 * Builds sample DetailState values for the product detail previews. Two private pieces, a general
 * section and one pricing option, are shared by every state. The multiple-option list derives its
 * extra options from that one option by copy. The VAT state is built by copying the single-option
 * state and the accordion state by copying the multiple-option state, so a change to either base
 * state carries over into the state built on it. Every state has an Active status and a visible
 * pricing section with the action button.
 */
package technology.veltenor.cat.alvebex.system

import technology.veltenor.cat.alvebex.presentation.DetailState

/**
 * Sample detail states for the product detail previews.
 */
private val previewGeneralSection = DetailState.GeneralSection(
    imageUrl = "https://someImage",
    title = "VW Connect Plus",
    headline = "Practical everyday helping hands for you and your ID.",
)

/**
 * This is option id 1. Options 2 and 3 are copies of it, so both keep its null
 * cancellationFrequency, and option 2 also keeps its monthly paymentFrequency, while option 3
 * overrides it with annually.
 */
private val previewPricingOption = DetailState.PricingOption(
    id = "1",
    price = "$9.99",
    term = "year",
    paymentFrequency = "monthly",
    cancellationFrequency = null,
)

/**
 * Visible pricing section with several options and the action button.
 */
internal fun getDetailStatePricingSectionMultiplePreviewData(): DetailState = DetailState(
    status = DetailState.Status.Active("Active", "Unlimited"),
    generalSection = previewGeneralSection,
    pricingSection = DetailState.PricingSection(
        isPricingSectionVisible = true,
        pricingOptions = listOf(
            previewPricingOption,
            previewPricingOption.copy(id = "2", price = "$0.99", term = "month"),
            previewPricingOption.copy(id = "3", price = "$99.99", term = "year", paymentFrequency = "annually"),
        ),
        isActionButtonVisible = true,
        actionButtonText = "Get ready",
    ),
)

/**
 * Visible pricing section with a single option and the action button.
 */
internal fun getDetailStatePricingSectionSinglePreviewData(): DetailState = DetailState(
    status = DetailState.Status.Active("Active", "Unlimited"),
    generalSection = previewGeneralSection,
    pricingSection = DetailState.PricingSection(
        isPricingSectionVisible = true,
        pricingOptions = listOf(previewPricingOption),
        isActionButtonVisible = true,
        actionButtonText = "Get ready",
    ),
)

/**
 * The single-option state with a VAT line below the action button.
 */
internal fun getDetailStatePricingSectionSingleWithVatPreviewData(): DetailState =
    getDetailStatePricingSectionSinglePreviewData().let { state ->
        state.copy(pricingSection = state.pricingSection.copy(vatText = "Incl. VAT"))
    }

/**
 * The multiple-options state with an accordion section.
 */
internal fun getDetailStateAccordionSectionPreviewData(): DetailState =
    getDetailStatePricingSectionMultiplePreviewData().copy(
        accordionSection = DetailState.AccordionSection(
            items = listOf(
                DetailState.AccordionItem(
                    headline = "Standard equipment",
                    content = "Practical everyday helping hands for you and your ID.",
                    icon = DefaultDrawableResource().icons.standardEquipment,
                ),
                DetailState.AccordionItem(
                    headline = "Technical specification",
                    content = "Practical everyday helping hands for you and your ID.",
                    icon = DefaultDrawableResource().icons.technicalSpecification,
                ),
            ),
            showLessText = "Show less",
            showMoreText = "Show more",
        ),
    )
