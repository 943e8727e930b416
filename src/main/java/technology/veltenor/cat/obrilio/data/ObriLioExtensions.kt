/*
 * Turns one in-app shop API response into the app's overview model, which holds the product lists,
 * the article counts, every screen text and two links. The one extension function groups the
 * response's articles into upgrades and in-car apps. Available and unavailable items are merged
 * into one list per kind, and purchased items stay in lists of their own. The response's single
 * cart page link is handed to every per-article conversion. All texts come from one localized map;
 * each property looks up its key there and falls back to the key string itself when the map has no
 * entry.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.api.inappshopapi.v1.models.GetExtendedArticleInfoResponseDto
import technology.veltenor.cat.obrilio.model.CountryStrings
import technology.veltenor.cat.obrilio.model.CouponsStrings
import technology.veltenor.cat.obrilio.model.DetailStrings
import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.obrilio.model.ObriLioStrings
import technology.veltenor.cat.obrilio.model.OverviewStrings

/**
 * This function does no checks of its own. Empty article lists give empty product lists, and a
 * missing consent article gives an empty additional-functions list. The order within each list
 * follows the response. Failures can only come from the per-article conversion calls, whose
 * behaviour is not decided here.
 */
internal fun GetExtendedArticleInfoResponseDto.toShopOverview(): ObriLioOverview {
    // The receiver is only bound to a name so the rest of the body reads as field accesses on it.
    val apiProducts = this
    // The link is read once and reused for all four article conversions below, so every upgrade
    // and app, purchased or not, gets the same cart URL.
    val link = apiProducts.cartPageLink

    // The `plus` keeps order, with all available upgrades first and then the unavailable ones. For
    // example, 3 available and 2 unavailable give 5 items with the unavailable ones at indexes 3
    // and 4. The merged list itself carries no marker of which source list an item came from.
    val upgrades = apiProducts.availableUpgrades.plus(apiProducts.unavailableUpgrades)
        .map { article ->
            article.toUpgradeProduct(cartUrl = link)
        }

    // Purchased upgrades are converted the same way but kept apart, so they can fill their own
    // section of the products model.
    val purchasedUpgrades = apiProducts.alreadyPurchasedUpgrades
        .map { article ->
            article.toUpgradeProduct(cartUrl = link)
        }

    // Only the local recommendations consent entry is taken from the additional functions. A null
    // entry becomes an empty list through `orEmpty`, so this list always has zero or one element.
    // Unlike the other conversions, no cart URL is passed here.
    val additionalFunctions = apiProducts
        .additionalFunctions.localRecommendationsConsent?.let { article ->
            listOf(article.toAdditionalFunction())
        }.orEmpty()

    // In-car apps are merged the same way as upgrades, with available apps first and unavailable
    // ones after, all using the shared cart link.
    val inCarApps = apiProducts.availableApps.plus(apiProducts.unavailableApps)
        .map { article ->
            article.toInCarAppProduct(cartUrl = link)
        }

    // Purchased apps stay separate from the merged list above, mirroring the purchased-upgrades
    // split.
    val purchasedInCarApps = apiProducts.alreadyPurchasedApps
        .map { article ->
            article.toInCarAppProduct(cartUrl = link)
        }

    // Every text property below reads from this map. A key missing from it yields null, which the
    // elvis operator in each lookup turns into the key string itself.
    val localizedTexts = apiProducts.i18n.texts

    // The counts are copied straight from the response's count fields rather than computed from
    // the sizes of the lists built above. The header image and cancel-contracts links at the end
    // are passed through unchanged.
    return ObriLioOverview(
        count = ObriLioOverview.ProductCount(
            total = apiProducts.counts.totalNumberOfArticles,
            available = apiProducts.counts.numberOfArticlesThatCanBePurchased
        ),
        products = ObriLioOverview.Products(
            upgradesAvailable = upgrades,
            upgradesPurchased = purchasedUpgrades,
            additionalFunctions = additionalFunctions,
            appsAvailable = inCarApps,
            appsPurchased = purchasedInCarApps
        ),
        strings =  ObriLioStrings(
            overview = object : OverviewStrings {

                // SCREEN: OVERVIEW
                override val headerTopBarTitle =
                    localizedTexts["digital_extras_vehicle_tab_and_title"]
                        ?: "digital_extras_vehicle_tab_and_title"
                // Each property in these anonymous objects is initialized when the object is
                // built, so every lookup runs once during this call and not on each later access.
                override val headerImageHeadline =
                    localizedTexts["digital_extras_text"]
                        ?: "digital_extras_text"
                override val sectionUpgradeHeadline =
                    localizedTexts["digital_extras_upgrades"]
                        ?: "digital_extras_upgrades"
                // This headline uses a local recommendation key, matching the additional-functions
                // list above, which can only hold the consent article.
                override val sectionAdditionalFunctionsHeadline =
                    localizedTexts["digital_extras_local_recommendation_additional_functions_title"]
                        ?: "digital_extras_local_recommendation_additional_functions_title"
                override val sectionInCarAppsHeadline =
                    localizedTexts["digital_extras_in_car_apps"]
                        ?: "digital_extras_in_car_apps"
                override val sectionPurchasedHeadline =
                    localizedTexts["digital_extras_already_purchased"]
                        ?: "digital_extras_already_purchased"
                override val sectionPurchasedInCarAppsDisclaimer =
                    localizedTexts["digital_extras_in_car_apps_info_installation"]
                        ?: "digital_extras_in_car_apps_info_installation"
                override val statusChipAvailable =
                    localizedTexts["digital_extras_status_get_this"]
                        ?: "digital_extras_status_get_this"
                override val statusChipAvailableForFree =
                    localizedTexts["digital_extras_status_activate_for_free"]
                        ?: "digital_extras_status_activate_for_free"
                override val statusChipInProgress =
                    localizedTexts["digital_extras_status_pending"]
                        ?: "digital_extras_status_pending"
                override val statusChipActive =
                    localizedTexts["digital_extras_status_active"]
                        ?: "digital_extras_status_active"
                override val statusChipExpires =
                    localizedTexts["digital_extras_status_expires"]
                        ?: "digital_extras_status_expires"
                override val statusChipUnavailable =
                    localizedTexts["digital_extras_status_get_ready"]
                        ?: "digital_extras_status_get_ready"
                override val statusCaptionUnlimited =
                    localizedTexts["digital_extras_status_details_unlimited"]
                        ?: "digital_extras_status_details_unlimited"
                override val statusCaptionUntil =
                    localizedTexts["digital_extras_status_details_until_plus_date"]
                        ?: "digital_extras_status_details_until_plus_date"
                override val statusCaptionExpiresOn =
                    localizedTexts["digital_extras_status_details_on_plus_date"]
                        ?: "digital_extras_status_details_on_plus_date"
                override val menuTopBarTitle =
                    localizedTexts["common_drawer_what_next_title"]
                        ?: "common_drawer_what_next_title"
                // The country-selection menu entry has a label here, and its screen's texts come
                // from the country object below.
                override val menuItemCheckAvailability =
                    localizedTexts["digital_extras_drawer_item_country_selection"]
                        ?: "digital_extras_drawer_item_country_selection"
                // The cancel-contract label is built in the same call that passes
                // `cancelContractsLink` into the model, so the label and its link come from one
                // response.
                override val menuItemCancelContract =
                    localizedTexts["digital_extras_drawer_item_cancel_contract"]
                        ?: "digital_extras_drawer_item_cancel_contract"
            },
            details = object : DetailStrings {
                // The details top bar reads the same key as the overview top bar, so both screens
                // show the same title for a given response.
                override val headerTopBarTitle =
                    localizedTexts["digital_extras_vehicle_tab_and_title"]
                        ?: "digital_extras_vehicle_tab_and_title"
                // The status chip and caption keys repeat those of the overview object. Each
                // object does its own lookup, but the values are equal because both read the same
                // map.
                override val statusChipInProgress =
                    localizedTexts["digital_extras_status_pending"]
                        ?: "digital_extras_status_pending"
                override val statusChipActive =
                    localizedTexts["digital_extras_status_active"]
                        ?: "digital_extras_status_active"
                override val statusChipExpires =
                    localizedTexts["digital_extras_status_expires"]
                        ?: "digital_extras_status_expires"
                override val statusChipUnavailable =
                    localizedTexts["digital_extras_status_get_ready"]
                        ?: "digital_extras_status_get_ready"
                override val statusCaptionUnlimited =
                    localizedTexts["digital_extras_status_details_unlimited"]
                        ?: "digital_extras_status_details_unlimited"
                override val statusCaptionUntil =
                    localizedTexts["digital_extras_status_details_until_plus_date"]
                        ?: "digital_extras_status_details_until_plus_date"
                override val statusCaptionExpiresOn =
                    localizedTexts["digital_extras_status_details_on_plus_date"]
                        ?: "digital_extras_status_details_on_plus_date"
                override val purchaseValidText =
                    localizedTexts["digital_extras_valid_plus_colon"]
                        ?: "digital_extras_valid_plus_colon"
                override val purchaseValidUnlimited =
                    localizedTexts["digital_extras_valid_unlimited"]
                        ?: "digital_extras_valid_unlimited"
                override val purchaseTrialMonth =
                    localizedTexts["digital_extras_status_trial_month"]
                        ?: "digital_extras_status_trial_month"
                override val purchasePaymentOneTime =
                    localizedTexts["digital_extras_payment_one_time"]
                        ?: "digital_extras_payment_one_time"
                override val purchasePaymentMonthly =
                    localizedTexts["digital_extras_payment_monthly"]
                        ?: "digital_extras_payment_monthly"
                override val purchaseCancelMonthly =
                    localizedTexts["digital_extras_monthly_cancellation"]
                        ?: "digital_extras_monthly_cancellation"
                override val purchaseEndsAutomatically =
                    localizedTexts["digital_extras_no_automatic_renewal"]
                        ?: "digital_extras_no_automatic_renewal"
                override val purchaseActionPurchase =
                    localizedTexts["digital_extras_purchase_button"]
                        ?: "digital_extras_purchase_button"
                override val purchaseActionRenew =
                    localizedTexts["digital_extras_renew_button"]
                        ?: "digital_extras_renew_button"
                // This action label is read from the prepare-vehicle key.
                override val purchaseActionLearnMore =
                    localizedTexts["digital_extras_prepare_vehicle"]
                        ?: "digital_extras_prepare_vehicle"
                override val purchaseVatIncluded =
                    localizedTexts["digital_extras_prices_incl_vat"]
                        ?: "digital_extras_prices_incl_vat"
                override val accordionDescriptionHeadline =
                    localizedTexts["digital_extras_list_item_product_description"]
                        ?: "digital_extras_list_item_product_description"
                override val accordionProductDetailsHeadline =
                    localizedTexts["digital_extras_list_item_product_details"]
                        ?: "digital_extras_list_item_product_details"
                override val accordionServicesHeadline =
                    localizedTexts["digital_extras_list_item_services_included"]
                        ?: "digital_extras_list_item_services_included"
                override val accordionPreRequirementsHeadline =
                    localizedTexts["digital_extras_list_item_requirements"]
                        ?: "digital_extras_list_item_requirements"
                override val accordionFunctionalityHeadline =
                    localizedTexts["digital_extras_list_item_product_functions"]
                        ?: "digital_extras_list_item_product_functions"
                override val accordionSubscriptionDetailHeadline =
                    localizedTexts["digital_extras_list_item_subscription_details"]
                        ?: "digital_extras_list_item_subscription_details"
                override val accordionShowMoreButtonText =
                    localizedTexts["digital_extras_show_more_link"]
                        ?: "digital_extras_show_more_link"
                override val accordionShowLessButtonText =
                    localizedTexts["digital_extras_show_less_link"]
                        ?: "digital_extras_show_less_link"

                override val getReadyErrorDialogTitle =
                    localizedTexts["digital_extras_get_ready_dialog_title"]
                        ?: "digital_extras_get_ready_dialog_title"
                override val getReadyErrorDialogMessage =
                    localizedTexts["digital_extras_get_ready_dialog_text"]
                        ?: "digital_extras_get_ready_dialog_text"
                // The common cancel key is shared with the country screen's cancel action below,
                // so both buttons show the same text.
                override val getReadyErrorDialogActionCancel =
                    localizedTexts["common_button_cancel"]
                        ?: "common_button_cancel"
                // The generic error dialog's title, message and action text each come from their
                // own key; none of them falls back to another dialog's text.
                override val genericErrorDialogTitle =
                    localizedTexts["digital_extras_error_multiple_title"]
                        ?: "digital_extras_error_multiple_title"
                override val genericErrorDialogMessage =
                    localizedTexts["digital_extras_error_multiple_text"]
                        ?: "digital_extras_error_multiple_text"
                override val genericErrorDialogActionText =
                    localizedTexts["digital_extras_got_it_button"]
                        ?: "digital_extras_got_it_button"
            },
            country = object : CountryStrings {
                // The country screen's top bar, headline, text and confirm button each use a
                // distinct available-in-country key. Only the cancel action reuses a common key.
                override val headerTopBarTitle =
                    localizedTexts["digital_extras_available_in_country_header"]
                        ?: "digital_extras_available_in_country_header"
                override val generalHeadline =
                    localizedTexts["digital_extras_available_in_country_title"]
                        ?: "digital_extras_available_in_country_title"
                override val generalText =
                    localizedTexts["digital_extras_available_in_country_text"]
                        ?: "digital_extras_available_in_country_text"
                override val generalActionPrimary =
                    localizedTexts["digital_extras_available_in_country_confirm_button"]
                        ?: "digital_extras_available_in_country_confirm_button"
                override val generalActionCancel =
                    localizedTexts["common_button_cancel"]
                        ?: "common_button_cancel"
            },
            coupons = object : CouponsStrings {
                // These three top bar titles belong to the local recommendation screens and pair
                // with the single consent-based additional function built at the top of this
                // function.
                override val consentTopBarTitle =
                    localizedTexts["digital_extras_local_recommendation_screen_header"]
                        ?: "digital_extras_local_recommendation_screen_header"
                override val preferencesTopBarTitle =
                    localizedTexts["digital_extras_local_recommendation_preferences_screen_header"]
                        ?: "digital_extras_local_recommendation_preferences_screen_header"
                override val frequencyTopBarTitle =
                    localizedTexts["digital_extras_local_recommendation_frequency_screen_header"]
                        ?: "digital_extras_local_recommendation_frequency_screen_header"
            }
        ),
        headerImageLink = apiProducts.headerImageLink,
        cancelContractsLink = apiProducts.cancelContractsLink
    )
}
