/*
 * Wraps ServiceCardColumnContent in a full-size UIScreen and passes every argument straight
 * through, moving paddingValues from first to seventh position. That padding is not applied to the
 * screen; the column content turns it into a bottom spacer.
 */
package entryscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.rcc.common.ui.UIScreen

@Composable
fun ServiceCardScreenContent(
    paddingValues: PaddingValues,
    strings: ServiceCardStrings,
    images: ServiceCardImages,
    showActionButton: Boolean,
    showTitle: Boolean,
    showDivider: Boolean,
    collections: ServiceCardCollections,
    navController: NavController
) {
    // Horizontal padding is zero, so the button applies its own s20 horizontal padding.
    UIScreen(
        modifier = Modifier.fillMaxSize(),
        horizontalPadding = 0.dp
    ) {
        ServiceCardColumnContent(
            strings,
            images,
            showActionButton,
            showTitle,
            showDivider,
            collections,
            paddingValues,
            navController
        )
    }
}
