/*
 * Lays out the service card body inside a ColumnScope from top to bottom. It starts with an s20
 * spacer and BasicInfo, then an optional full-width primary button that navigates to Screen.Setup.
 * After that come an optional SetupExplanation section and a final spacer sized to the caller's
 * bottom padding. The Booleans switch these parts independently, except that the spacer before
 * SetupExplanation depends on showActionButton.
 */
package entryscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.BasicInfo
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupExplanation

@Composable
fun ColumnScope.ServiceCardColumnContent(
    strings: ServiceCardStrings,
    images: ServiceCardImages,
    showActionButton: Boolean,
    showTitle: Boolean,
    showDivider: Boolean,
    collections: ServiceCardCollections,
    paddingValues: PaddingValues,
    navController: NavController
) {
    Spacer(modifier = Modifier.height(s20))

    BasicInfo(
        strings,
        images,
        showActionButton,
        showTitle
    )

    // showActionButton also reaches BasicInfo above; here it decides whether the button column is
    // composed at all.
    if(showActionButton) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click lambda is remembered per navController, so recompositions reuse one
            // handler until the controller changes.
            ButtonPrimary(
                text = strings.actionTitle1(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s20),
                fullWidth = true,
                enabled = true,
                loading = false,
                // The prompt asks to set up the EvreZa first, so the button opens the key setup.
                onClick = remember(navController) { { navController.kiwiNavigate(Screen.Setup) } },
            )
            // A Spacer with no size but bottom padding takes up s32 of height, which closes the
            // button column.
            Spacer(modifier = Modifier.padding(bottom = s32))
        }
    }
    if (showDivider) {
        if(!showActionButton) {
            // when the action button is shown, its column already ends with bottom padding
            // without the action button, this spacer is added instead
            Spacer(modifier = Modifier.height(s24))
        }

        SetupExplanation(
            strings,
            collections
        )
    }

    // Turns the bottom value of paddingValues into a trailing gap; for example, 56.dp of bottom
    // padding becomes a 56.dp spacer after the last section.
    Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
}
