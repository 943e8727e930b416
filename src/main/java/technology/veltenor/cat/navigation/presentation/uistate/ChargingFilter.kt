/*
 * Models charging filter options as three UI shapes that share an identifying key: an on/off
 * switch, a titled badge and a segmented power selector.
 */
package technology.veltenor.cat.navigation.presentation.uistate

import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList

sealed interface ChargingFilter {
    /**
     * Key common to every variant, used to identify which filter an option represents.
     */
    val key: ChargingFilterIdentifier

    data class Switch(
        override val key: ChargingFilterIdentifier,
        val value: Boolean,
        val title: String,
        @DrawableRes val badge: Int? = null,
    ) : ChargingFilter

    data class Badge(
        override val key: ChargingFilterIdentifier,
        val title: String,
        val value: String,
        @DrawableRes val icon: Int,
    ) : ChargingFilter

    /**
     * selectedIndex points into segments and defaults to the first segment; it is not
     * range-checked here.
     */
    data class SegmentedSelector(
        override val key: ChargingFilterIdentifier,
        val segments: ImmutableList<ChargingPowerSegment>,
        val selectedIndex: Int = 0,
    ) : ChargingFilter
}
