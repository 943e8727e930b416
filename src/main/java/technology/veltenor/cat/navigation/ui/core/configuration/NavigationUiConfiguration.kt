/*
 * Holds navigation UI settings and resolves one map style for the active theme.
 */
package technology.veltenor.cat.navigation.ui.core.configuration

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class NavigationUiConfiguration(
    val bottomSheet: BottomSheetConfiguration,
    val isDarkMode: Boolean,
    val mapStyleLight: Int?,
    val mapStyleDark: Int?
) {

    /**
     * Falls back to the other theme's style; the result is null only when both styles are null.
     */
    val mapStyle: Int?
        get() =
            if (isDarkMode) {
                mapStyleDark ?: mapStyleLight
            } else {
                mapStyleLight ?: mapStyleDark
            }
}
