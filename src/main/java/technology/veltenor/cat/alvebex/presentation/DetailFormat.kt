/*
 * Builds the detail-screen state for one product from the product and the available shop data. The
 * public format method takes its localized strings and preferred locale from the shop data, then
 * builds, in order, the top bar, status chip, general section, pricing section and accordion
 * section, and returns them as one DetailState. The product status decides the chip, whether
 * purchase options are shown and which action label is used. Each purchase option is turned into a
 * localized price, term, payment schedule and termination note, and formatRuntime handles terms
 * with a counted length.
 */
package technology.veltenor.cat.alvebex.presentation

import java.util.Locale
import technology.veltenor.cat.obrilio.model.DetailStrings
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.PurchaseType
import technology.veltenor.cat.text.presentation.CurrencyFormat
import technology.veltenor.cat.text.presentation.MeasureFormatResource
import technology.veltenor.cat.time.presentation.formatAsDate

/**
 * MeasureFormatResource formats runtime lengths, and DrawableResource supplies the accordion
 * icons.
 */
internal class DetailFormat(
    private val measureFormatResource: MeasureFormatResource,
    private val drawableResource: DrawableResource,
) {

    /**
     * Puts the localized validity prefix in front of the full-width unit text from
     * measureFormatResource. For example, a runtime of 3 with Month gives purchaseValidText, a
     * space, and the resource's full-width wording for 3 months in the given locale.
     */
    private fun formatRuntime(runtime: Int, measureUnit: MeasureFormatResource.MeasureUnit, strings: DetailStrings, locale: Locale): String {
        return strings.purchaseValidText + " " + measureFormatResource.format(runtime, measureUnit, MeasureFormatResource.UnitWidth.Full, locale)
    }

    fun format(product: Product, shopData: ObriLio.Available): DetailState {
        val strings = shopData.obriLioOverview.strings.details

        // This one locale is used for dates, currency and measure formatting. forLanguageTag
        // ignores the first ill-formed subtag and everything after it, so a bad tag falls back to
        // a less specific locale.
        val locale =
            Locale.forLanguageTag(shopData.configuration.preferredLocale)


        val topAppBar = DetailState.TopAppBar(
            strings.headerTopBarTitle
        )

        // The expression has no else branch, so it must name every status: a new Product.Status
        // value will not compile until it is handled here. Available and AvailableForFree both
        // show no chip.
        val status = when (product.status) {
            Product.Status.Available -> DetailState.Status.None
            Product.Status.Expiring -> DetailState.Status.Expiring(
                strings.statusChipExpires,
                strings.statusCaptionExpiresOn.format(product.validUntil?.formatAsDate(locale))
            )
            Product.Status.ActiveUntil -> DetailState.Status.ActiveUntil(
                strings.statusChipActive,
                strings.statusCaptionUntil.format(product.validUntil?.formatAsDate(locale))
            )
            Product.Status.Unavailable -> DetailState.Status.Unavailable(
                strings.statusChipUnavailable,
                null
            )
            Product.Status.Active -> DetailState.Status.Active(
                strings.statusChipActive,
                strings.statusCaptionUnlimited
            )
            Product.Status.InProgress -> DetailState.Status.InProgress(
                strings.statusChipInProgress,
                null
            )
            Product.Status.AvailableForFree -> DetailState.Status.None
        }

        // A missing main image URL becomes an empty string, so the section always gets a non-null
        // URL.
        val generalSection = DetailState.GeneralSection(
            product.mainImageUrl.orEmpty(),
            product.title,
            product.details.headline,
            product.details.headsUpSectionText,
            highlights = product.details.highlights
        )

        val hasPurchaseOptions = product.details.purchaseOptions.isNotEmpty()

        // Available and Expiring always show the options. ActiveUntil shows them only when at
        // least one option exists, and every other status hides them.
        val showPurchaseOptions =  when(product.status) {
            Product.Status.Available,
            Product.Status.Expiring -> true
            Product.Status.ActiveUntil -> hasPurchaseOptions
            else -> false
        }

        // Null means no action. The pricing section turns this into its enabled flag, so
        // Unavailable still gets a learn-more action while its options are hidden.
        val purchaseActionText: String? =  when(product.status) {
            Product.Status.Available -> strings.purchaseActionPurchase
            Product.Status.Expiring -> strings.purchaseActionRenew
            Product.Status.ActiveUntil -> {
                if (hasPurchaseOptions) {
                    strings.purchaseActionRenew
                } else {
                    null
                }
            }
            Product.Status.Unavailable -> strings.purchaseActionLearnMore
            else -> null
        }

        // One PricingOption is built for each purchase option, in list order, even when
        // showPurchaseOptions is false.
        val options = product.details.purchaseOptions.map { purchaseOption ->

            val option = purchaseOption.optionId

            val price = CurrencyFormat.format(
                purchaseOption.price,
                purchaseOption.currency.isoCode,
                locale,
                purchaseOption.currency.symbol)


            // Term is null for subscriptions. It is also null for Year, Month or Day terms that
            // have no runtime, because let skips the call when runtime is null.
            val term: String? = when (val purchaseType = purchaseOption.purchaseType) {
                is PurchaseType.OneTimePurchase -> {
                    when (purchaseType.term) {
                        PurchaseType.OneTimePurchase.Term.Trial -> strings.purchaseValidText + " " + strings.purchaseTrialMonth
                        PurchaseType.OneTimePurchase.Term.Lifetime -> strings.purchaseValidText + " " + strings.purchaseValidUnlimited
                        PurchaseType.OneTimePurchase.Term.Year -> purchaseType.runtime?.let {
                            formatRuntime(it, MeasureFormatResource.MeasureUnit.Year, strings, locale)
                        }
                        PurchaseType.OneTimePurchase.Term.Month -> purchaseType.runtime?.let {
                            formatRuntime(it, MeasureFormatResource.MeasureUnit.Month, strings, locale)
                        }
                        PurchaseType.OneTimePurchase.Term.Day -> purchaseType.runtime?.let {
                            formatRuntime(it, MeasureFormatResource.MeasureUnit.Day, strings, locale)
                        }
                    }
                }
                is PurchaseType.Subscription -> {
                    null
                }
            }

            // A payment schedule is always produced. One-time purchases get the one-time text, and
            // subscriptions get the text for their renewal period.
            val paymentSchedule: String = when (val purchaseType = purchaseOption.purchaseType) {
                is PurchaseType.OneTimePurchase -> {
                    strings.purchasePaymentOneTime
                }
                is PurchaseType.Subscription -> {
                    when (purchaseType.renewalPeriod) {
                        PurchaseType.Subscription.RenewalPeriod.Monthly -> {
                            strings.purchasePaymentMonthly
                        }
                    }
                }
            }

            // Lifetime purchases are the only one-time case without a termination note.
            // Subscriptions get the text for their cancellation policy.
            val terminationDate: String? = when (val purchaseType = purchaseOption.purchaseType) {
                is PurchaseType.OneTimePurchase -> {
                    when (purchaseType.term) {
                        PurchaseType.OneTimePurchase.Term.Lifetime -> null
                        else -> strings.purchaseEndsAutomatically
                    }
                }
                is PurchaseType.Subscription -> {
                    when (purchaseType.cancellationPolicy) {
                        PurchaseType.Subscription.CancellationPolicy.Monthly -> strings.purchaseCancelMonthly
                    }
                }
            }

            DetailState.PricingOption(
                option,
                price,
                term,
                paymentSchedule,
                terminationDate
            )
        }

        // The action flag and label come from purchaseActionText: with null, the flag is false and
        // the label is empty. The VAT note is set only when prices include VAT and the options are
        // shown.
        val pricingSection = DetailState.PricingSection(
            showPurchaseOptions,
            options,
            purchaseActionText != null,
            purchaseActionText.orEmpty(),
            strings.purchaseVatIncluded.takeIf { product.details.pricesWithVat && showPurchaseOptions },
            product.actionLinks
        )

        // The more-information text is added after an HTML break only when it exists, so the
        // description never ends with a dangling break.
        val description = buildString {
            append(product.description)
            product.details.moreInformationSectionText?.let {
                append("<br>")
                append(it)
            }
        }

        // listOfNotNull drops any section whose text is null. The description item is always
        // first, and the rest keep this fixed order.
        val accordionItems = listOfNotNull(
            DetailState.AccordionItem(
                strings.accordionDescriptionHeadline,
                description,
                drawableResource.icons.brochure
            ),

            product.details.detailsSectionText?.let {
                DetailState.AccordionItem(
                    strings.accordionProductDetailsHeadline,
                    it,
                    drawableResource.icons.info
                )
            },

            product.details.servicesSectionText?.let {
                DetailState.AccordionItem(
                    strings.accordionServicesHeadline,
                    it,
                    drawableResource.icons.list
                )
            },

            product.details.preRequirementsSectionText?.let {
                DetailState.AccordionItem(
                    strings.accordionPreRequirementsHeadline,
                    it,
                    drawableResource.icons.technicalSpecification
                )
            },

            product.details.functionalitySectionText?.let {
                DetailState.AccordionItem(
                    strings.accordionFunctionalityHeadline,
                    it,
                    drawableResource.icons.keyDigital
                )
            },

            product.details.subscriptionContractDetailsSectionText?.let {
                DetailState.AccordionItem(
                    strings.accordionSubscriptionDetailHeadline,
                    it,
                    drawableResource.icons.standardEquipment
                )
            }
        )

        val accordionSection = DetailState.AccordionSection(
            accordionItems,
            strings.accordionShowLessButtonText,
            strings.accordionShowMoreButtonText
        )



        // The additional images are passed through unchanged as the last part of the state.
        return DetailState(
            product,
            topAppBar,
            status,
            generalSection,
            pricingSection,
            accordionSection,

            product.details.additionalImages
        )

    }
}
