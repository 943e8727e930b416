/*
 * Lays out the entry screen body inside the caller's column, choosing between two layouts by
 * collapsed. Collapsed mode shows the optional warning, then the description and feature list;
 * expanded mode shows a padded, cropped, full-width header image followed by the optional warning.
 * In both modes the actions section comes last, is drawn only when entryActionItemsStatus is
 * non-null, and gets the same collapsed flag. No state is kept here; everything comes from the
 * parameters.
 */
package entryscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus
import technology.veltenor.cat.carkeykitui.vw.screenprovider.actions
import technology.veltenor.cat.carkeykitui.vw.screenprovider.description
import technology.veltenor.cat.carkeykitui.vw.screenprovider.evreZaDisabledWarning
import technology.veltenor.cat.carkeykitui.vw.screenprovider.featureList

@Composable
fun ColumnScope.EntryScreenBody(
    collapsed: Boolean,
    enabled: Boolean,
    entryStrings: EntryStrings,
    entryImages: EntryImages,
    entryCollections: EntryCollections,
    entryActionItemsStatus: EntryActionItemsStatus?,
    navController: NavController,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit
) {
    // A fixed s20 gap comes before either layout, so the first content never touches whatever sits
    // above this body.
    Spacer(modifier = Modifier.height(s20))

    // True gives text-only content with no header image; false gives the header image but no
    // description or feature list.
    if (collapsed) {
        if (enabled) {
            // Drawn only when enabled is true; the same call sits in the other branch, where it
            // comes after the header image instead of before the description.
            evreZaDisabledWarning(
                images = entryImages,
                localization = entryStrings
            )
        }
        description(
            entryStrings
        )

        featureList(
            entryCollections
        )
    } else {
        // The s20 horizontal padding applies only to the header image and its trailing s24 spacer;
        // the warning below sits outside this Column.
        Column(
            modifier = Modifier.padding(horizontal = s20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // With a null contentDescription, accessibility services treat the image as
            // decorative; Crop fills the width and trims any overflow while keeping the aspect
            // ratio.
            Image(
                painter = entryImages.headerImage(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(s24))
        }
        if (enabled) {
            evreZaDisabledWarning(
                images = entryImages,
                localization = entryStrings
            )
        }
    }

    // A null status leaves out the whole actions section, including both click callbacks.
    entryActionItemsStatus?.let {
        actions(
            navController = navController,
            entryStrings = entryStrings,
            entryImages = entryImages,
            images = entryImages,
            collapsed = collapsed,
            entryActionItemsStatus = entryActionItemsStatus,
            onPrimaryActionClicked = onPrimaryActionClicked,
            onSecondaryActionClicked = onSecondaryActionClicked
        )
    }
}
