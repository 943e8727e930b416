package technology.veltenor.cat.tabteaserui.presentation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Provides the colors and icons used by the tab teaser.
 */
public interface DrawableResource {

    /**
     * Provides resources to be used in displaying the tab teaser colors.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    public interface Colors {

        /**
         * Each getter is composable, so these colors can only be read inside composition. JvmName
         * fixes the Java-visible getter to the plain getX form; that annotation is normally
         * rejected on interface members, which the Suppress on Colors allows.
         */
        @get:Composable
        @get:JvmName("getAccentPrimary")
        public val accentPrimary: Color

        @get:Composable
        @get:JvmName("getAccentSecondary")
        public val accentSecondary: Color

        @get:Composable
        @get:JvmName("getBackgroundPrimary")
        public val backgroundPrimary: Color

        @get:Composable
        @get:JvmName("getBackgroundSecondaryEmphasis")
        public val backgroundSecondaryEmphasis: Color

        @get:Composable
        @get:JvmName("getDefaultVideoFallbackColor")
        public val defaultVideoFallbackColor: Color

        @get:Composable
        @get:JvmName("getForegroundPrimary")
        public val foregroundPrimary: Color

        @get:Composable
        @get:JvmName("getForegroundPrimaryVariant")
        public val foregroundPrimaryVariant: Color

        @get:Composable
        @get:JvmName("getForegroundSecondary")
        public val foregroundSecondary: Color

        @get:Composable
        @get:JvmName("getForegroundSubdued")
        public val foregroundSubdued: Color

        @get:Composable
        @get:JvmName("getGradientBackground")
        public val gradientBackground: Color
    }

    /**
     * Provides resources to be used for displaying tab teaser icons.
     */
    public interface Icons {
        /**
         * Each value must be a drawable resource ID; the annotation lets lint flag implementations
         * that return another kind of resource.
         */
        @get:DrawableRes
        public val back: Int

        @get:DrawableRes
        public val close: Int

        @get:DrawableRes
        public val close24: Int

        @get:DrawableRes
        public val play: Int
    }

    /**
     * Provides the colors to be used in displaying the tab teaser.
     *
     * @see Colors
     */
    public val colors: Colors

    /**
     * Provides the icons to be used in displaying the tab teaser.
     *
     * @see Icons
     */
    public val icons: Icons
}
