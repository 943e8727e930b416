/*
 * Holds the base resource names that the mapper combines with a country suffix before it looks
 * them up. Each value is a base name, not a full resource name: getStringBy appends "_" and the
 * uppercased country code. For example, LP_EXTENDED_WARRANTY_SCREEN_HEADER with "it" becomes
 * "LP_extended_warranty_screen_header_IT". The constants fall into a service and inspection group,
 * a leaving-app modal group, an extended warranty group, a motor insurance group and one feature
 * header. All constants are internal, so only this module's code can reference them.
 */
package com.daldazo.cat.loyalty.products.ui.mapper

internal const val LP_SERVICE_AND_INSPECTION_SCREEN_HEADER =
    "LP_service_and_inspection_screen_header"
/**
 * This key is shared by all three products in the mapper, so a single resource per country covers
 * them all.
 */
internal const val LP_PRODUCT_SCREEN_DESCRIPTION_BENEFITS =
    "LP_product_screen_description_benefits"
internal const val LP_SERVICE_AND_INSPECTION_DESCRIPTION =
    "LP_service_and_inspection_description"
/**
 * The four bullet keys must each exist per country; a missing one shows its suffixed name in the
 * list.
 */
internal const val LP_SERVICE_AND_INSPECTION_LIST_BULLET1 =
    "LP_service_and_inspection_list_bullet1"
internal const val LP_SERVICE_AND_INSPECTION_LIST_BULLET2 =
    "LP_service_and_inspection_list_bullet2"
internal const val LP_SERVICE_AND_INSPECTION_LIST_BULLET3 =
    "LP_service_and_inspection_list_bullet3"
internal const val LP_SERVICE_AND_INSPECTION_LIST_BULLET4 =
    "LP_service_and_inspection_list_bullet4"

internal const val LP_SERVICE_INSPECTION_LEGAL_INFORMATION =
    "LP_service_inspection_legal_information"

internal const val LP_SERVICE_INSPECTION_ENTRYPOINT_TITLE =
    "LP_service_inspection_entrypoint_title"

internal const val LP_SERVICE_INSPECTION_ENTRYPOINT_TEXT =
    "LP_service_inspection_entrypoint_text"

internal const val LP_SERVICE_INSPECTION_ENTRYPOINT_LEGAL_INFORMATION =
    "LP_service_inspection_entrypoint_legal_information"

/**
 * The leaving-app keys are read only by the service plans mapping, and the other products leave
 * these fields empty.
 */
internal const val LP_LEAVING_APP_HEADER =
    "LP_leaving_app_header"

internal const val LP_LEAVING_APP_DESC =
    "LP_leaving_app_desc"
internal const val LP_LEAVING_APP_DESC_ENTER_DATA =
    "LP_leaving_app_desc_enter_data"

/**
 * Radio button 1 maps to modalRadioPositive and radio button 2 maps to modalRadioNoNegative.
 */
internal const val LP_LEAVING_APP_RADIO_BUTTON1 =
    "LP_leaving_app_radio_button1"
internal const val LP_LEAVING_APP_RADIO_BUTTON2 =
    "LP_leaving_app_radio_button2"

internal const val LP_EXTENDED_WARRANTY_SCREEN_HEADER =
    "LP_extended_warranty_screen_header"

internal const val LP_EXTENDED_WARRANTY_SCREEN_DESCRIPTION =
    "LP_extended_warranty_screen_description"

internal const val LP_EXTENDED_WARRANTY_LIST_BULLET1 =
    "LP_extended_warranty_list_bullet1"
internal const val LP_EXTENDED_WARRANTY_LIST_BULLET2 =
    "LP_extended_warranty_list_bullet2"
internal const val LP_EXTENDED_WARRANTY_LIST_BULLET3 =
    "LP_extended_warranty_list_bullet3"
internal const val LP_EXTENDED_WARRANTY_LIST_BULLET4 =
    "LP_extended_warranty_list_bullet4"
internal const val LP_EXTENDED_WARRANTY_LEGAL_INFORMATION =
    "LP_extended_warranty_legal_information"
internal const val LP_EXTENDED_WARRANTY_ENTRYPOINT_TITLE =
    "LP_extended_warranty_entrypoint_title"

internal const val LP_EXTENDED_WARRANTY_ENTRYPOINT_TEXT =
    "LP_extended_warranty_entrypoint_text"

internal const val LP_EXTENDED_WARRANTY_ENTRYPOINT_LEGAL_INFORMATION =
    "LP_extended_warranty_entrypoint_legal_information"

internal const val LP_MOTOR_INSURANCE_SCREEN_HEADER =
    "LP_motor_insurance_screen_header"
internal const val LP_MOTOR_INSURANCE_SCREEN_DESCRIPTION =
    "LP_motor_insurance_screen_description"
/**
 * These keys fill the motor insurance bullet list, in order 1 to 4.
 */
internal const val LP_MOTOR_INSURANCE_LIST_BUTTON1 =
    "LP_motor_insurance_list_button1"
internal const val LP_MOTOR_INSURANCE_LIST_BUTTON2 =
    "LP_motor_insurance_list_button2"
internal const val LP_MOTOR_INSURANCE_LIST_BUTTON3 =
    "LP_motor_insurance_list_button3"
internal const val LP_MOTOR_INSURANCE_LIST_BUTTON4 =
    "LP_motor_insurance_list_button4"
internal const val LP_MOTOR_INSURANCE_LEGAL_INFORMATION =
    "LP_motor_insurance_legal_information"
internal const val LP_MOTOR_INSURANCE_ENTRYPOINT_TITLE =
    "LP_motor_insurance_entrypoint_title"

internal const val LP_MOTOR_INSURANCE_ENTRYPOINT_TEXT =
    "LP_motor_insurance_entrypoint_text"

internal const val LP_MOTOR_INSURANCE_ENTRYPOINT_LEGAL_INFORMATION =
    "LP_motor_insurance_entrypoint_legal_information"

/**
 * This key supplies the feature-level title rather than any single product's text.
 */
internal const val LP_LOYALTY_PRODUCTS_OFFERS_ENTRYPOINT_HEADER =
    "LP_loyalty_products_offers_entrypoint_header"
