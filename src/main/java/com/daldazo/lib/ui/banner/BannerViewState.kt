package com.daldazo.lib.ui.banner

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.GravityInt
import com.daldazo.lorvenia.resources.R

/**
 * Each state drives one layout in BannerMessageHandler. MessageBanner.backgroundColor is a theme
 * attribute, resolved against the fragment's theme, not a color value.
 */
sealed interface BannerViewState {

    /**
     * Hides the footer and disclaimer and slides the message banner away.
     */
    data object NoBanner : BannerViewState

    /**
     * The banner shows the warning [message]
     */
    data class WarningBanner(val message: String) : BannerViewState

    /**
     * The banner shows [message] and provides a button to give the user the option to act
     */
    data class MessageBanner(
        @AttrRes
        val backgroundColor: Int = R.attr.vwColorSnackbarSurface,
        val showInfoIcon : Boolean = true,
        val message: String,
        @GravityInt
        val messageGravity: Int = Gravity.CENTER_VERTICAL,
    ) : BannerViewState

    /**
     * The banner shows [message] providing the user with more information
     */
    data class InfoBanner(val message: String) : BannerViewState

    /**
     * The banner shows [message] while data is being synchronised
     */
    data class SynchronizeBanner(val message: String) : BannerViewState
}
