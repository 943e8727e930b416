package com.daldazo.lib.ui.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.daldazo.ui.layer.TrailingItemType

/**
 * A bottom sheet generic config class, to be used with [BottomSheetFragment]
 */
data class BottomSheetConfigs(
    val aboveTitleText: String? = null,
    val title: String? = null,

    @Deprecated("Use composeBody instead")
    val body: String? = null,

    val composeBody: (@Composable () -> Unit)? = null,

    val bodyFlexible: BodyFlexible? = null,

    @DrawableRes val image: Int? = null,

    val ctaPrimary: Cta? = null,
    val ctaSecondary: Cta? = null,
    val ctaTertiary: Cta? = null,

    val isLoading: Boolean = false,

    val showAppBar: Boolean = false,

    /**
     * Determines whether to use the secondary color as the background color
     * and white as the primary text color.
     *
     * If set to `true`, the secondary color will be applied to the background,
     * and white will be used as the text color for better contrast.
     *
     * If set to `false`, the default background color will be used,
     * and the default text color will be applied.
     */
    val isOnSecondary: Boolean = true,

    /**
     * Determines whether to show the dismiss icon in the top end.
     * When `true`, displays the close icon that allows the user to dismiss the sheet.
     * When `false`, no dismiss icon is shown and users might need alternative ways to close the sheet,
     * such as swiping down for dismissing, or automatic dismissal if [showAppBar] is `false`.
     */
    val showDismissIcon: Boolean = false,

    /**
     * Determines whether to show the bottom sheet title in the app bar.
     * When `true`, the [title] is displayed as a header in the app bar.
     * When `false`, the title is not shown in the app bar.
     */
    val showBottomSheetTitle: Boolean = false,

    /**
     * Determines which icon type to be displayed on the trailing end of the
     * bottom sheet title (app bar).
     *
     * @see [TrailingItemType]
     */
    val titleTrailingItemType: TrailingItemType? = null,

    /**
     * When `true`, the sheet is hidden, e.g. while its view model navigates on after a result.
     */
    val isHidden: Boolean = false,

    /**
     * When `false`, the sheet cannot be dismissed by back, swipe or an outside tap; only its
     * buttons close it.
     */
    val isCancelable: Boolean = true,

    /**
     * When `true`, the empty space below the buttons at the bottom of the sheet is left out.
     */
    val hideBottomSpace: Boolean = false,
) {
    /**
     * Both fields are non-null, unlike the optional body fields of the outer config.
     */
    data class BodyFlexible(
        val textId: Int,
        val value: String,
    )

    /**
     * Data-class equality compares clickListener by reference, so two Cta values with the same
     * text but separately created lambdas are unequal, and configs holding them differ too.
     */
    data class Cta(val text: String, val clickListener: () -> Unit)
}
