/*
 * Lists the banner states a view can show: none, or one of four message variants, where only the
 * generic message variant also carries a color attribute, an info-icon flag and a gravity.
 */
package com.daldazo.ui.bottomnav

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.GravityInt
import com.daldazo.lorvenia.resources.R

sealed interface BannerViewState {

    object NoBanner : BannerViewState

    /**
     * Only message is required; backgroundColor is a theme attribute reference to resolve, not a
     * color value.
     */
    data class MessageBanner(
        @AttrRes val backgroundColor: Int = R.attr.vwColorSnackbarSurface,
        val showInfoIcon: Boolean = true,
        val message: String,
        @GravityInt val messageGravity: Int = Gravity.CENTER_VERTICAL
    ) : BannerViewState

    data class WarningBanner(val message: String) : BannerViewState

    data class InfoBanner(val message: String) : BannerViewState

    data class SynchronizeBanner(val message: String) : BannerViewState
}
