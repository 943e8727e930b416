package veltenor.charging.evrovex.kitten.garvivia.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the overview screen, built like the details tags: PREFIX, an underscore, then a
 * suffix. For example, FILTER_CHIP resolves to "charging_statistics_filter_chip".
 */
@EvroVexSdkInternalApi
object InternalTestTagTypeGarviViaOverview {

    /**
     * This is shared with the details screen's PREFIX, so suffixes here must stay distinct from
     * the suffixes used there.
     */
    const val PREFIX = "charging_statistics"

    /**
     * The test tag representing the container of the sessions overview section.
     */
    const val TITLE = "${PREFIX}_section_title"

    /**
     * The test tag representing the item container of the sessions overview.
     */
    const val ITEM_TITLE = "${PREFIX}_item_title"

    /**
     * The test tag representing the title text of a charging sessions overview item.
     */
    const val SUBTITLE = "${PREFIX}_subtitle"

    /**
     * The test tag representing the first value text of an overview item.
     */
    const val PRIMARY_VALUE = "${PREFIX}_primary_value"

    /**
     * The test tag representing the second value text of an overview item.
     */
    const val SECONDARY_VALUE = "${PREFIX}_secondary_value"

    /**
     * The test tag representing the disclaimer text of the overview item.
     */
    const val DISCLAIMER = "${PREFIX}_disclaimer"

    /**
     * The test tag representing the last filter chip of the filter card in the overview screen.
     */
    const val FILTER_CHIP = "${PREFIX}_filter_chip"

    /**
     * The test tag representing the last filter text of the filter card in the overview screen.
     */
    const val FILTER_TEXT = "${PREFIX}_filter_text"
}
