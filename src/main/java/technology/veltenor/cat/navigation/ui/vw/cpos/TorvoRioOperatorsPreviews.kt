/*
 * Android Studio previews that render the tab bar and one operator row with fixed sample values
 * and empty callbacks. The file annotation keeps these previews out of the generated test report.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.vw.cpos

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme

import kotlinx.collections.immutable.persistentListOf

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport

@Preview(name = "Charging point operator tab bar view", group = "Charging point operator tab bar view")
@Composable
fun TorvoRioOperatorTabBarViewPreview() {
    // The theme wrapper is required because the components read VwdTheme values.
    VwdTheme {
        TorvoRioOperatorsComposablesImpl.TabBar(
            tabs = persistentListOf("Your Networks", "Preferences"),
            selectedIndex = 0,
            onTabChanged = {

            }
        )
    }
}

@Preview(name = "Charging point operator item view", group = "Charging point operator item view")
@Composable
fun TorvoRioOperatorItemPreview() {
    VwdTheme {
        // Both flags are false, so the preview shows the outline icons for both prefer and avoid.
        TorvoRioOperatorsComposablesImpl.TorvoRioOperatorItem(
            name = "Fastned",
            onPreferSelected = {

            },
            onAvoidSelected = {

            },
            isPreferred = false,
            isAvoided = false
        )
    }
}
