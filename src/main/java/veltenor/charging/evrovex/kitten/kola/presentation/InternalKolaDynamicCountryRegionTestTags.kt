/*
 * Holds the string tags for the dynamic-rate country and region screen, each built at compile time
 * by appending a suffix to PREFIX, so TITLE becomes kola_wizard_dynamic_rate_country_region_title.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

object InternalKolaDynamicCountryRegionTestTags {
    const val PREFIX = "kola_wizard_dynamic_rate_country_region"
    const val TITLE = "${PREFIX}_title"
    const val DESCRIPTION = "${PREFIX}_description"
    const val COUNTRY = "${PREFIX}_country"
    const val COUNTRY_DROP_DOWN_ITEM = "${PREFIX}_country_drop_down_item"
    const val REGION = "${PREFIX}_region"
    const val REGION_DROP_DOWN_ITEM = "${PREFIX}_region_drop_down_item"
    const val NEXT_BUTTON = "${PREFIX}_next_button"
}
