/*
 * Lays out the body of a bottom sheet as a padded full-width column: a header with a close icon on
 * the left and a centered title, then the caller's content. Taps on the icon go to onClose, and
 * the test tag on the outer column lets tests find the whole sheet. The JvmName annotation sets
 * the name of the Java class that holds this top-level function.
 */
@file:JvmName("VolkswagenBottomSheetKt")

package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

import androidx.compose.material.Icon

@Composable
internal fun VolkswagenBottomSheet(
    title: String,
    testTag: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The content lambda runs inside this Column's ColumnScope, so callers can apply weight or
    // align to their children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box lets the icon and title overlap, so the title centers across the full width
        // instead of the space left after the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 12.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the icon is clickable, so the tap target is just the icon's own bounds.
            Icon(
                painter = painterResource(id = R.drawable.multi_vw_ic_close_left_aligned),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClose)
                    .align(Alignment.CenterStart),
                tint = VwdTheme.semColors.accentPrimary,
            )
            VWText(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
        }
        // Caller content starts directly below the header, separated only by the header's 12dp
        // bottom padding.
        content()
    }
}
