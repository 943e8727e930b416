package app.poi

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.configuration.BottomSheetConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationUiConfiguration
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * variant picks which theme layer this instance renders; start at 0 to get both layers.
 */
class NavThemeContent(
    private val resources: NavigationResources,
    private val enableNavigation: Boolean,
    private val content: @Composable () -> Unit,
    private val variant: Int,
    // NavVWTheme hands its darkTheme on here; true keeps the dark (not light) theme this class used.
    private val darkTheme: Boolean = true,
) {
    // Variant 0 sets up the Material colors and nests variant 1, which applies the navigation theme.
    @Composable
    fun Content() {
        // Any value other than 0 takes the else branch and applies only the navigation theme.
        when (variant) {
            0 -> {
                MaterialTheme(
                    colors = Colors(
                        primary = VwdTheme.semColors.foregroundPrimary,
                        primaryVariant = VwdTheme.semColors.foregroundPrimaryVariant,
                        secondary = VwdTheme.semColors.foregroundSecondary,
                        secondaryVariant = VwdTheme.semColors.foregroundSecondary,
                        background = VwdTheme.semColors.backgroundPrimary,
                        surface = VwdTheme.semColors.backgroundSurface,
                        error = VwdTheme.semColors.criticalPrimary,
                        onPrimary = VwdTheme.semColors.accentOnPrimary,
                        onSecondary = VwdTheme.semColors.accentOnSecondary,
                        onBackground = VwdTheme.semColors.backgroundSurfaceOnSurface,
                        onSurface = VwdTheme.semColors.backgroundSurfaceOnSurface,
                        onError = VwdTheme.semColors.criticalOnPrimary,
                        isLight = true,
                    ),
                ) {
                    // The nested instance must use a nonzero variant; passing 0 here would nest
                    // without end.
                    NavThemeContent(
                        resources = resources,
                        enableNavigation = enableNavigation,
                        content = content,
                        variant = 1,
                        darkTheme = darkTheme,
                    ).Content()
                }
            }

            else -> {
                // The sheet uses the same primary background color that variant 0 gives the
                // Material background.
                val backgroundColor = VwdTheme.semColors.backgroundPrimary

                // The sheet rounds only its top corners by 8dp, since RoundedCornerShape's bottom
                // corners default to zero. Both map styles use one resource, so the map style does
                // not change with the theme.
                // This version's NavigationUiConfiguration has no enableNavigation flag, so
                // enableNavigation is not handed on.
                NavTheme(
                    darkTheme = darkTheme,
                    lightNavBlocks = VwThemedComposables,
                    darkNavBlocks = VwThemedComposables,
                    navigationResources = resources,
                    navigationUiConfiguration = NavigationUiConfiguration(
                        bottomSheet = BottomSheetConfiguration(
                            backgroundColor = backgroundColor,
                            cornerShape = RoundedCornerShape(8.dp, 8.dp),
                            peekHeight = 204.dp,
                        ),
                        isDarkMode = darkTheme,
                        mapStyleLight = R.raw.vw_map_style,
                        mapStyleDark = R.raw.vw_map_style,
                    ),
                    content = content,
                )
            }
        }
    }
}
