/*
 * Builds the help screen for a lost or broken phone: a description paragraph above a list of
 * troubleshooting items, stacked in one themed column. The screen takes its text and item list
 * from two localization interfaces, and the preview feeds it demo instances of both. The
 * description and the steps block each pad themselves horizontally and add their own bottom
 * spacing, so the outer column only stacks them.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStringsDemo
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems

@Composable
fun LostOrBrokenPhoneScreenImpl(
    strings: LostOrBrokenPhoneStrings,
    lostOrBrokenPhoneCollections: LostOrBrokenPhoneCollections
) {
    // Description reads VwdTheme.typography, so both children are composed inside this theme
    // wrapper.
    VwdTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Description(strings)
            TroubleshootingSteps(lostOrBrokenPhoneCollections)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LostOrBrokenPhoneScreenPreview() {
    // Renders the screen in the IDE preview with the demo strings and items.
    LostOrBrokenPhoneScreenImpl(
        LostOrBrokenPhoneStringsDemo,
        LostOrBrokenPhoneCollectionsDemo
    )
}

@Composable
internal fun Description(lostOrBrokenPhoneStrings: LostOrBrokenPhoneStrings) {
    Column(
        modifier = Modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = lostOrBrokenPhoneStrings.lostOrBrokenPhoneDescription().text,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // The s24 gap separates the description from the troubleshooting list below it.
        Spacer(modifier = Modifier.height(s24))
    }
}

@Composable
internal fun TroubleshootingSteps(
    lostOrBrokenPhoneCollections: LostOrBrokenPhoneCollections
) {
    // This column has no padding of its own. The s20 horizontal padding goes on InfoItems, so the
    // trailing spacer is not padded.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        InfoItems(
            modifier = Modifier.padding(horizontal = s20),
            items = lostOrBrokenPhoneCollections.textItems(),
        )
        // The s32 gap follows the last item at the bottom of the screen.
        Spacer(modifier = Modifier.height(s32))
    }
}
