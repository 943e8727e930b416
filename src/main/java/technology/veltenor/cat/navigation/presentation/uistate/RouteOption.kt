package technology.veltenor.cat.navigation.presentation.uistate

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Defines the data required to present a route option.
 */
@InternalApi
sealed interface RouteOption {

    /**
     * The unique key for this route option.
     */
    val key: RouteOptionsIdentifier

    /**
     * The main header text for this route option.
     */
    val title: String

    /**
     * An optional extra header text for this route option.
     */
    val subtitle: String?

    /**
     * A route option shown as a slider.
     */
    data class Slider(
        override val key: RouteOptionsIdentifier,
        val initialValue: Int,
        val value: Int,
        val minValue: Int,
        val maxValue: Int,
        override val title: String,
        override val subtitle: String? = null,
        @DrawableRes val icon: Int,
    ) : RouteOption

    /**
     * A route option shown as a switch.
     */
    data class Switch(
        override val key: RouteOptionsIdentifier,
        val value: Boolean,
        override val title: String,
        override val subtitle: String? = null,
    ) : RouteOption

    /**
     * A route option shown as a badge.
     */
    data class Badge(
        override val key: RouteOptionsIdentifier,
        val value: Int,
        override val title: String,
        override val subtitle: String? = null,
    ) : RouteOption
}
