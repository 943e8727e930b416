/*
 * Turns an available ObriLio into the OverviewState a screen renders. format reads the overview's
 * strings and product lists and builds the top bar, upgrades, additional functions, in-car apps
 * and menu, then assembles them into one state. Every upgrade and in-car app goes through
 * toProductState, which hands the product status to toStatus for a chip text and an optional
 * caption. The additional functions section depends on the coupons feature flag use case, which is
 * invoked on each format call.
 */
package technology.veltenor.cat.alvebex.presentation

import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.OverviewStrings
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.time.presentation.formatAsDate
import technology.veltenor.cat.usecase.domain.invoke
import java.util.Locale

/**
 * Holds no state besides the feature flag use case, so format can be called repeatedly and builds
 * a fresh state each time.
 */
internal class OverviewFormat(
    private val loadCouponsFeatureFlags: LoadCouponsFeatureFlagsUseCase
) {

    internal fun format(obriLio: ObriLio.Available): OverviewState {
        val obriLioObriLioOverview = obriLio.obriLioOverview
        val preferredLanguage = obriLio.configuration.preferredLocale
        // The preferred locale string is parsed as a language tag, and the resulting Locale is
        // used only to format product validUntil dates; all display texts come from the overview's
        // own strings.
        val locale = Locale.forLanguageTag(preferredLanguage)
        val topBar = OverviewState.TopAppBar(
            title = obriLioObriLioOverview.strings.overview.headerTopBarTitle,
            headline = obriLioObriLioOverview.strings.overview.headerImageHeadline,
            imageUrl = obriLioObriLioOverview.headerImageLink
        )

        // Available and purchased upgrades are mapped in list order with the same helper, so an
        // empty product list yields an empty list in the section rather than a missing one.
        val upgrades = OverviewState.UpgradesSection(
            sectionHeader = obriLioObriLioOverview.strings.overview.sectionUpgradeHeadline,
            purchasedHeader = obriLioObriLioOverview.strings.overview.sectionPurchasedHeadline,
            available = obriLioObriLioOverview.products.upgradesAvailable.map { upgradeAvailable ->
                toProductState(
                    product = upgradeAvailable,
                    strings = obriLioObriLioOverview.strings.overview,
                    locale = locale
                )
            },
            purchased = obriLioObriLioOverview.products.upgradesPurchased.map { upgradePurchased ->
                toProductState(
                    product = upgradePurchased,
                    strings = obriLioObriLioOverview.strings.overview,
                    locale = locale
                )
            }

        )

        // Additional functions are only listed when live recommendation coupons are enabled
        val isLiveRecommendationCouponsEnabled = loadCouponsFeatureFlags().isLiveRecommendationCouponsEnabled
        // When the flag is off, the section is built with its constructor defaults, so neither the
        // headline nor any additional function from the overview reaches the state.
        val additionalFunctionsSection = if (isLiveRecommendationCouponsEnabled) {
            val sectionAdditionalFunctionsHeadline =
                obriLioObriLioOverview.strings.overview.sectionAdditionalFunctionsHeadline

            // Unlike products, additional functions pass no formatted date to toStatus and always
            // get a divider, whatever their status.
            val additionalFunctionStates = obriLioObriLioOverview.products.additionalFunctions.map {
                OverviewState.AdditionalFunctionState(
                    type = it.type,
                    imageUrl = it.mainImageUrl.orEmpty(),
                    title = it.title,
                    description = it.description,
                    status = it.status.toStatus(null, obriLioObriLioOverview.strings.overview),
                    hasDivider = true
                )
            }

            OverviewState.AdditionalFunctionsSection(
                sectionHeader = sectionAdditionalFunctionsHeadline,
                available = additionalFunctionStates,
            )
        } else {
            OverviewState.AdditionalFunctionsSection()
        }

        // The purchased headline string is shared with the upgrades section; only the section
        // headline and the purchased-apps disclaimer are specific to in-car apps.
        val inCarApps = OverviewState.InCarAppSection(
            sectionHeader = obriLioObriLioOverview.strings.overview.sectionInCarAppsHeadline,
            purchasedHeader = obriLioObriLioOverview.strings.overview.sectionPurchasedHeadline,
            purchasedAppsDisclaimer = obriLioObriLioOverview.strings.overview.sectionPurchasedInCarAppsDisclaimer,
            available = obriLioObriLioOverview.products.appsAvailable.map { upgradeAvailable ->
                toProductState(
                    product = upgradeAvailable,
                    strings = obriLioObriLioOverview.strings.overview,
                    locale = locale
                )
            },
            purchased = obriLioObriLioOverview.products.appsPurchased.map { upgradePurchased ->
                toProductState(
                    product = upgradePurchased,
                    strings = obriLioObriLioOverview.strings.overview,
                    locale = locale
                )
            }
        )

        // The menu takes its cancel-contract link straight from the overview, next to the
        // localized menu titles.
        val menu = OverviewState.Menu(
            topBarTitle = obriLioObriLioOverview.strings.overview.menuTopBarTitle,
            checkAvailabilityTitle = obriLioObriLioOverview.strings.overview.menuItemCheckAvailability,
            cancelContractTitle = obriLioObriLioOverview.strings.overview.menuItemCancelContract,
            cancelContractLink = obriLioObriLioOverview.cancelContractsLink
        )

        return OverviewState(
            topAppBar = topBar,
            upgradesSection = upgrades,
            additionalFunctions = additionalFunctionsSection,
            inCarAppSection = inCarApps,
            menu = menu
        )
    }

    companion object {
        /**
         * Lives in the companion object so other code can map a single Product to a ProductState
         * without an OverviewFormat instance or its feature flag use case.
         */
        fun toProductState(
            product: Product,
            strings: OverviewStrings,
            locale: Locale
        ): OverviewState.ProductState {
            // The date is formatted only when validUntil is non-null; otherwise toStatus receives
            // null. The divider is shown only for Available and Unavailable, so for example an
            // Active or InProgress product gets hasDivider false.
            return OverviewState.ProductState(
                id = product.id,
                imageUrl = product.mainImageUrl.orEmpty(),
                title = product.title,
                description = product.description,
                status = product.status.toStatus(product.validUntil?.formatAsDate(locale), strings),
                hasDivider = product.status == Product.Status.Available || product.status == Product.Status.Unavailable
            )
        }

        /**
         * Maps each Product.Status to one OverviewState.Status with a chip text from strings. Only
         * Active, ActiveUntil and Expiring set a caption; the last two fill their caption format
         * string with validUntilFormatted.
         */
        fun Product.Status.toStatus(validUntilFormatted: String?, strings: OverviewStrings): OverviewState.Status {
            return when (this) {
                Product.Status.Available -> {
                    OverviewState.Status.Available(
                        text = strings.statusChipAvailable,
                        caption = null
                    )
                }

                Product.Status.AvailableForFree -> {
                    OverviewState.Status.AvailableForFree(
                        text = strings.statusChipAvailableForFree,
                        caption = null
                    )
                }

                Product.Status.InProgress -> {
                    OverviewState.Status.InProgress(
                        text = strings.statusChipInProgress,
                        caption = null
                    )
                }

                // Active and ActiveUntil both become OverviewState.Status.Active with the same
                // chip text; they differ only in caption, a fixed unlimited text here versus the
                // date-filled until text below.
                Product.Status.Active -> {
                    OverviewState.Status.Active(
                        text = strings.statusChipActive,
                        caption = strings.statusCaptionUnlimited
                    )
                }

                Product.Status.ActiveUntil -> {
                    OverviewState.Status.Active(
                        text = strings.statusChipActive,
                        caption = strings.statusCaptionUntil.format(validUntilFormatted)
                    )
                }

                // Expiring keeps its own status type and uses the expires-on caption template,
                // filled with the same formatted date as ActiveUntil.
                Product.Status.Expiring -> {
                    OverviewState.Status.Expiring(
                        text = strings.statusChipExpires,
                        caption = strings.statusCaptionExpiresOn.format(validUntilFormatted)
                    )
                }

                Product.Status.Unavailable -> {
                    OverviewState.Status.Unavailable(
                        text = strings.statusChipUnavailable,
                        caption = null
                    )
                }
            }
        }
    }
}
