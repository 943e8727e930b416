/*
 * Builds the localized text bundles for a loyalty products feature: one feature title plus string
 * sets for three products (service plans, extended warranty, car insurance).
 * mapToSelriRioFeatureStrings is the entry point and passes one country code to the three private
 * product mappers. Most texts resolve through getStringBy, which looks up a country-suffixed
 * Android string resource by name and reads it through the shared stringProvider. Each anonymous
 * object computes its property values once, at the moment it is created. Without a context, every
 * country-specific lookup returns the resource name instead of translated text.
 */
package com.daldazo.cat.loyalty.products.ui.mapper

import android.content.Context
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings

/**
 * The context is optional and defaults to null; without it, resource lookups by name cannot run,
 * while fixed resource IDs still resolve through stringProvider.
 */
class LoyaltyServicesMapper(
    private val context: Context? = null,
    private val stringProvider: StringProvider
) {
    /**
     * Resolves the country-specific string resource named "<key>_<COUNTRY>".
     * Falls back to that resource name if it cannot be resolved, or to [key]
     * if no country code is given.
     */
    private fun getStringBy(key: String, countryCode: String?): String {
        // Null, empty and blank codes are all treated as absent, so "" or "  " returns the key
        // unchanged.
        val validCountryCode = countryCode?.takeIf { it.isNotBlank() }
        return if (validCountryCode != null) {
            // For example, key "LP_leaving_app_header" with code "de" gives the resource name
            // "LP_leaving_app_header_DE"; Kotlin's uppercase() does not depend on the device
            // locale.
            val countryCodeVal = "_${validCountryCode.uppercase()}"
            val resourceName = "$key$countryCodeVal"
            // Zero stands for not found, matching what getIdentifier returns when no resource
            // exists with that name.
            var resourceId = 0
            if (context != null) {
                // Searches this app's own package for a resource of type "string" with exactly the
                // built name.
                resourceId = context.resources.getIdentifier(
                    resourceName,
                    "string",
                    context.packageName
                )

            }
            // Only a positive ID counts as a hit.
            if (resourceId > 0) {
                // If the provider yields null, the resource name is used instead.
                val getKey = stringProvider.string(resourceId) ?: resourceName
                getKey
            } else {
                // When there is no context or no matching resource, the displayed text is the
                // suffixed resource name itself, such as "LP_leaving_app_header_DE".
                resourceName
            }
        } else {
                // With no country code, no lookup happens at all, and the bare key is returned
                // without any suffix.
                key
        }

    }

    /**
     * The same country code drives every lookup in the returned object, including the feature
     * title and all three product sets.
     */
    fun mapToSelriRioFeatureStrings(countryCode: String?): SelriRioStrings {
        return object : SelriRioStrings {
            override val featureTitle = getStringBy(LP_LOYALTY_PRODUCTS_OFFERS_ENTRYPOINT_HEADER, countryCode)
            override val servicePlans = mapServicePlans(countryCode)
            override val extendedWarranty = mapExtendedWarranty(countryCode)
            override val carInsurance = mapCarInsurance(countryCode)
        }
    }

    /**
     * Service plans is the only product whose leaving-app modal texts are filled in.
     */
    private fun mapServicePlans(countryCode: String?): LoyaltyProductStrings {
        return object : LoyaltyProductStrings {
            override val description = getStringBy(LP_SERVICE_AND_INSPECTION_DESCRIPTION, countryCode)
            override val descriptionBenefits = getStringBy(LP_PRODUCT_SCREEN_DESCRIPTION_BENEFITS, countryCode)
            override val entryPointLegalInfo = getStringBy(LP_SERVICE_INSPECTION_ENTRYPOINT_LEGAL_INFORMATION, countryCode)
            override val entryPointText = getStringBy(LP_SERVICE_INSPECTION_ENTRYPOINT_TEXT, countryCode)
            override val entryPointTitle = getStringBy(LP_SERVICE_INSPECTION_ENTRYPOINT_TITLE, countryCode)
            override val legalInformation = getStringBy(LP_SERVICE_INSPECTION_LEGAL_INFORMATION, countryCode)
            /**
             * The four bullets keep a fixed order, from bullet 1 to bullet 4.
             */
            override val bulletList = listOf(
                getStringBy(LP_SERVICE_AND_INSPECTION_LIST_BULLET1, countryCode),
                getStringBy(LP_SERVICE_AND_INSPECTION_LIST_BULLET2, countryCode),
                getStringBy(LP_SERVICE_AND_INSPECTION_LIST_BULLET3, countryCode),
                getStringBy(LP_SERVICE_AND_INSPECTION_LIST_BULLET4, countryCode)
            )
            /**
             * This text is read by a fixed ID from the common translations, so it ignores
             * countryCode.
             */
            override val readDetailsButton = stringProvider.string(R.string.common_view_details_button)
            override val screenTitle = getStringBy(LP_SERVICE_AND_INSPECTION_SCREEN_HEADER, countryCode)
            /**
             * These five modal texts come from the shared leaving-app keys, each with its own
             * country suffix applied.
             */
            override val modalHeader = getStringBy(LP_LEAVING_APP_HEADER, countryCode)
            override val modalDescription = getStringBy(LP_LEAVING_APP_DESC, countryCode)
            override val modalRadioDescription = getStringBy(LP_LEAVING_APP_DESC_ENTER_DATA, countryCode)
            override val modalRadioPositive = getStringBy(LP_LEAVING_APP_RADIO_BUTTON1, countryCode)
            override val modalRadioNoNegative = getStringBy(LP_LEAVING_APP_RADIO_BUTTON2, countryCode)
            /**
             * Like the details button, this is read by a fixed common ID and is not
             * country-specific.
             */
            override val modalContinue = stringProvider.string(R.string.common_button_continue)
        }
    }

    /**
     * Fills the same interface as service plans, but with the extended warranty keys.
     */
    private fun mapExtendedWarranty(countryCode: String?): LoyaltyProductStrings {
        return object : LoyaltyProductStrings {
            override val description = getStringBy(LP_EXTENDED_WARRANTY_SCREEN_DESCRIPTION, countryCode)
            /**
             * The benefits key is shared by all three products, so they resolve the same text for
             * a given country.
             */
            override val descriptionBenefits = getStringBy(LP_PRODUCT_SCREEN_DESCRIPTION_BENEFITS,countryCode)
            override val entryPointLegalInfo = getStringBy(LP_EXTENDED_WARRANTY_ENTRYPOINT_LEGAL_INFORMATION, countryCode)
            override val entryPointText = getStringBy(LP_EXTENDED_WARRANTY_ENTRYPOINT_TEXT, countryCode)
            override val entryPointTitle = getStringBy(LP_EXTENDED_WARRANTY_ENTRYPOINT_TITLE, countryCode)
            override val legalInformation = getStringBy(LP_EXTENDED_WARRANTY_LEGAL_INFORMATION, countryCode)
            override val bulletList = listOf(
                getStringBy(LP_EXTENDED_WARRANTY_LIST_BULLET1, countryCode),
                getStringBy(LP_EXTENDED_WARRANTY_LIST_BULLET2, countryCode),
                getStringBy(LP_EXTENDED_WARRANTY_LIST_BULLET3, countryCode),
                getStringBy(LP_EXTENDED_WARRANTY_LIST_BULLET4, countryCode)
            )
            override val readDetailsButton = stringProvider.string(R.string.common_view_details_button)
            override val screenTitle = getStringBy(LP_EXTENDED_WARRANTY_SCREEN_HEADER, countryCode)
            /**
             * The modal fields are fixed empty strings here and are never looked up.
             */
            override val modalHeader = ""
            override val modalDescription = ""
            override val modalRadioDescription = ""
            override val modalRadioPositive = ""
            override val modalRadioNoNegative = ""
            override val modalContinue = ""
        }
    }

    /**
     * Resolves car insurance texts from the motor insurance keys, and likewise leaves the modal
     * fields empty.
     */
    private fun mapCarInsurance(countryCode: String?): LoyaltyProductStrings {
        return object : LoyaltyProductStrings {
            override val description = getStringBy(LP_MOTOR_INSURANCE_SCREEN_DESCRIPTION, countryCode)
            override val descriptionBenefits = getStringBy(LP_PRODUCT_SCREEN_DESCRIPTION_BENEFITS ,countryCode)
            override val entryPointLegalInfo = getStringBy(LP_MOTOR_INSURANCE_ENTRYPOINT_LEGAL_INFORMATION, countryCode)
            override val entryPointText = getStringBy(LP_MOTOR_INSURANCE_ENTRYPOINT_TEXT, countryCode)
            override val entryPointTitle = getStringBy(LP_MOTOR_INSURANCE_ENTRYPOINT_TITLE, countryCode)
            override val legalInformation = getStringBy(LP_MOTOR_INSURANCE_LEGAL_INFORMATION, countryCode)
            /**
             * The bullet texts come from the LIST_BUTTON keys, in order 1 to 4.
             */
            override val bulletList = listOf(
                getStringBy(LP_MOTOR_INSURANCE_LIST_BUTTON1, countryCode),
                getStringBy(LP_MOTOR_INSURANCE_LIST_BUTTON2, countryCode),
                getStringBy(LP_MOTOR_INSURANCE_LIST_BUTTON3, countryCode),
                getStringBy(LP_MOTOR_INSURANCE_LIST_BUTTON4, countryCode)
            )
            override val readDetailsButton = stringProvider.string(R.string.common_view_details_button)
            override val screenTitle = getStringBy(LP_MOTOR_INSURANCE_SCREEN_HEADER, countryCode)
            /**
             * The modal fields are empty strings, matching the extended warranty set.
             */
            override val modalHeader = ""
            override val modalDescription = ""
            override val modalRadioDescription = ""
            override val modalRadioPositive = ""
            override val modalRadioNoNegative = ""
            override val modalContinue = ""
        }
    }
}
