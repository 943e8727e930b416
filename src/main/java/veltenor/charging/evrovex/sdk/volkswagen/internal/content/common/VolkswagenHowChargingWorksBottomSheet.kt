/*
 * Shows a bottom sheet that explains charging in steps: a handle image, a title, four
 * icon-and-text steps, and a store logo at the bottom. DrawHowChargingWorksBottomSheet builds the
 * sheet content. It passes visibility, shape, colour and dismissal to the shared BottomSheet. Each
 * step row is drawn by ListItem, which takes already-resolved strings and a drawable id. Neither
 * composable holds state of its own. Whether the sheet shows comes only from visible, and a
 * dismissal is passed up through onDismiss.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * The testTag is applied to the content column inside the sheet, not to the sheet itself.
 */
@Composable
fun DrawHowChargingWorksBottomSheet(
    visible: Boolean,
    testTag: String,
    onDismiss: () -> Unit,
) {

    // The dismiss lambda only forwards to the caller's onDismiss, so the caller decides what
    // happens on dismissal, such as setting visible to false.
    BottomSheet(
        isBottomSheetVisible = visible,
        shape = VolkswagenBottomSheet.shape,
        containerColor = VolkswagenBottomSheet.background,
        onDismiss = { onDismiss() },
    ) {
        // navigationBarsPadding comes first in the chain so the content stays above the system
        // navigation bar. The 20dp horizontal padding then insets every child, including the step
        // rows.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .testTag(testTag),
        ) {
            // A decorative handle, centred, with 12dp of space above and below it.
            Image(
                painter = painterResource(id = R.drawable.ic_line_bottom_sheet_handle),
                contentDescription = "home_item_rating",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 12.dp)
            )

            // The 24dp bottom padding separates the title from the first step. That step adds its
            // own top spacing as well.
            VWText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                text = stringResource(id = R.string.screen_how_charging_works_title),
                color = VwdTheme.semColors.foregroundPrimary,
                style = VwdTheme.typography.vwdLabel16Bold,
            )


            // The four steps are drawn in this fixed order. None of them passes showDivider, so
            // every step, including the last, ends with a divider.
            ListItem(
                title = stringResource(id = R.string.screen_how_charging_works_title_join),
                subtitle = stringResource(id = R.string.screen_how_charging_works_content_join),
                iconRes = R.drawable.ic_card_london_ev,
            )

            ListItem(
                title = stringResource(id = R.string.screen_how_charging_works_title_search),
                subtitle = stringResource(id = R.string.screen_how_charging_works_content_search),
                iconRes = R.drawable.ic_card_london_applicable,
            )

            ListItem(
                title = stringResource(id = R.string.screen_how_charging_works_title_cpo),
                subtitle = stringResource(id = R.string.screen_how_charging_works_content_cpo),
                iconRes = R.drawable.ic_card_london_rfid,
            )

            ListItem(
                title = stringResource(id = R.string.screen_how_charging_works_title_key),
                subtitle = stringResource(id = R.string.screen_how_charging_works_content_key),
                iconRes = R.drawable.ic_card_london_phone_key,
            )

            // The height is fixed at 16dp across the full width. With Image's default Fit scaling,
            // the logo keeps its aspect ratio inside that box.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .height(16.dp),
                painter = painterResource(id = R.drawable.img_apple_store_logo_color),
                contentDescription = "store_logo",
            )
        }
    }

}


/**
 * Draws one step: an icon on the left, and a title and subtitle stacked beside it. The strings
 * arrive already resolved, so callers pass stringResource results rather than ids.
 */
@Composable
fun ListItem(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    showDivider: Boolean = true
) {
    // The spacer's 16dp plus the row's 12dp top padding put 28dp between this item and whatever
    // sits above it.
    Spacer(modifier = Modifier.height(16.dp))

    Row(
        modifier = Modifier.padding(top = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the title
        // carries the meaning. The 20dp end padding sets the gap before the text.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(end = 20.dp)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            VWText(
                modifier = Modifier.padding(bottom = 12.dp),
                text = title,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdLabel16Bold,
            )
            VWText(
                text = subtitle,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdBody14Regular,
            )

            // The divider is placed inside the text column, so it sits under the title and
            // subtitle, not under the icon.
            if (showDivider) {
                VWDivider(modifier = Modifier.padding(top = 12.dp))
            }
        }

    }

}
