/*
 * Supplies the default icons and colors that the tab teaser UI reads through the DrawableResource
 * interface. Icons holds fixed drawable ids from the design module, and any of them can be
 * replaced through its constructor. Colors reads each color from VwdTheme.semColors on every
 * access, so its getters only work inside a composable.
 */
package technology.veltenor.cat.tabteaserui.system

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.design.R
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource

/**
 * Each instance built without arguments gets its own new Icons and Colors objects.
 */
data class DefaultDrawableResource(
    override val icons: DrawableResource.Icons = Icons(),
    override val colors: DrawableResource.Colors = Colors()
) : DrawableResource {

    data class Icons(
        @DrawableRes override val close: Int = R.drawable.ic_gc_close,
        @DrawableRes override val close24: Int = R.drawable.ic_gc_close_24,
        @DrawableRes override val play: Int = R.drawable.ic_gc_play,
        @DrawableRes override val back: Int = R.drawable.ic_gc_arrow_back_24_left_alligned
    ) : DrawableResource.Icons

    /**
     * Holds no state and is open, so a subclass can override single colors and inherit the rest.
     */
    open class Colors : DrawableResource.Colors {
        override val accentPrimary: Color
            @Composable
            get() = VwdTheme.semColors.accentPrimary

        override val accentSecondary: Color
            @Composable
            get() = VwdTheme.semColors.accentSecondary

        override val foregroundPrimary: Color
            @Composable
            get() = VwdTheme.semColors.foregroundPrimary

        override val foregroundPrimaryVariant: Color
            @Composable
            get() = VwdTheme.semColors.foregroundPrimaryVariant

        override val foregroundSecondary: Color
            @Composable
            get() = VwdTheme.semColors.foregroundSecondary

        override val foregroundSubdued: Color
            @Composable
            get() = VwdTheme.semColors.foregroundSubdued

        override val backgroundPrimary: Color
            @Composable
            get() = VwdTheme.semColors.backgroundPrimary

        override val backgroundSecondaryEmphasis: Color
            @Composable
            get() = VwdTheme.semColors.backgroundSecondaryEmphasis

        // The gradient is drawn with the secondary background color.
        override val gradientBackground: Color
            @Composable
            get() = VwdTheme.semColors.backgroundSecondary

        override val defaultVideoFallbackColor: Color
            /**
             * Unlike the other colors, this one stays black whatever the current theme.
             */
            @Composable
            get() = Color.Black
    }
}
