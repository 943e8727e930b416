/*
 * Jetpack Compose building blocks for the operator screens: an app bar, an operator row with
 * prefer and avoid toggles, and a tab bar. Each function takes its display state as parameters and
 * reports user actions only through the given callbacks, so the caller owns all selection state
 * and must recompose with new values for a change to show. All styling comes from VwdTheme, so
 * these functions must run inside a VwdTheme.
 */
package technology.veltenor.cat.navigation.ui.vw.cpos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s44
import com.daldazo.ui.s64

import kotlinx.collections.immutable.ImmutableList

import technology.veltenor.cat.navigation.presentation.navblock.TorvoRioOperatorsComposables
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.components.IconButton

object TorvoRioOperatorsComposablesImpl : TorvoRioOperatorsComposables {
    @Composable
    override fun AppBar(
        title: String,
        actionText: String?,
        showActionButton: Boolean,
        onBackClicked: () -> Unit,
        onActionClicked: () -> Unit,
        actionIcon: Painter?
    ) {
        // The trailing list is rebuilt only when actionText, showActionButton, actionIcon or
        // onActionClicked change. Otherwise the same list is reused across recompositions.
        val trailingItems = remember(actionText, showActionButton, actionIcon, onActionClicked) {
            // listOfNotNull drops null entries, so the trailing list can hold zero, one or two
            // items. If showActionButton is false, both branches give null and the list is empty.
            // With text "Save", an icon and showActionButton true, the list holds the text and
            // then the icon, and both call onActionClicked.
            listOfNotNull(
                actionText?.takeIf { showActionButton }?.let {
                    TrailingMenuItem.TrailingText(
                        text = it,
                        trailingTextTag = "Action button",
                        onTrailingTextClick = onActionClicked,
                        enabled = true
                    )
                },
                actionIcon?.takeIf { showActionButton }?.let {
                    TrailingMenuItem.TrailingIcon(
                        painter = actionIcon,
                        trailingIconTag = "Ap Bar trailing action icon",
                        contentDescription = "Ap Bar trailing action icon",
                        onTrailingIconClick = onActionClicked
                    )
                }
            )
        }
        // painterResource is itself composable, so it is called here in the composable body and
        // not inside the remember block. The back icon is always shown, whatever the action
        // arguments are.
        val backIcon = painterResource(id = R.drawable.icon_back_blue)
        AppBarTop(
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    painter = backIcon,
                    leadingIconTag = "Back button",
                    contentDescription = "Back button",
                    onLeadingIconClick = onBackClicked
                )
            ),
            title = title,
            trailingMenuItems = trailingItems
        )
    }

    @Composable
    override fun TorvoRioOperatorItem(
        name: String,
        onPreferSelected: () -> Unit,
        onAvoidSelected: () -> Unit,
        isPreferred: Boolean,
        isAvoided: Boolean
    ) {
        // The row has a fixed s64 height. Because the name Text has weight(1f, fill = true), the
        // spacers and the two s44 buttons keep their sizes. The name takes only the width that is
        // left and is cut to a single line.
        Row(
            modifier = Modifier
                .height(s64)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(VwdTheme.dimensions.screenHorizontalSpacing))
            Text(
                modifier = Modifier.weight(1f, true),
                text = name,
                style = VwdTheme.typography.vwdLabel16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                fontFamily = null,
                maxLines = 1
            )
            // Each button swaps between its filled and outline drawable based only on its own
            // flag. The row does not link isPreferred and isAvoided, so any mix the caller passes
            // is drawn as given.
            IconButton(
                onClick = onPreferSelected,
                icon = painterResource(
                    if (isPreferred) {
                        R.drawable.ic_checkmark_circle_filled
                    } else {
                        R.drawable.ic_checkmark_circle
                    }
                ),
                size = s44,
                tint = VwdTheme.semColors.foregroundPrimary,
                iconSize = s24
            )
            IconButton(
                onClick = onAvoidSelected,
                icon = painterResource(
                    if (isAvoided) {
                        R.drawable.ic_minus_circle_filled
                    } else {
                        R.drawable.ic_minus_circle
                    }
                ),
                size = s44,
                tint = VwdTheme.semColors.foregroundPrimary,
                iconSize = s24
            )
            // This fixed 10.dp trailing gap differs from the theme spacing used on the leading
            // side.
            Spacer(Modifier.width(10.dp))
        }
        // The Divider is emitted after the Row and not inside it, so where it sits depends on the
        // caller's layout. Its horizontal padding matches the leading screenHorizontalSpacing.
        Divider(
            modifier = Modifier.padding(
                horizontal = VwdTheme.dimensions.screenHorizontalSpacing
            ),
            color = VwdTheme.semColors.linePrimary,
            thickness = 1.dp
        )
    }

    @Composable
    override fun TabBar(
        tabs: ImmutableList<String>,
        selectedIndex: Int,
        onTabChanged: (Int) -> Unit
    ) {
        // Tabs are laid out in one row with s20 side and bottom padding. The list order sets the
        // order on screen, and each tab reports its position in the list as its index.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = s20,
                    top = s12,
                    end = s20,
                    bottom = s20
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Every column gets weight 0.5f, and weights are relative, so tabs split the width
            // equally at any count. With two tabs, each gets half. A click calls onTabChanged even
            // when that tab is already selected.
            tabs.forEachIndexed { index, label ->
                Column(
                    modifier = Modifier
                        .weight(0.5f, true)
                        .clickable { onTabChanged(index) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = label,
                        color = VwdTheme.semColors.accentPrimary,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = if (selectedIndex == index) {
                            VwdTheme.typography.vwdLabel16Bold
                        } else {
                            VwdTheme.typography.vwdLabel16Regular
                        }
                    )
                    Spacer(
                        Modifier.height(s16)
                    )
                    Divider(
                        color = if (selectedIndex == index) {
                            VwdTheme.semColors.lineSelected
                        } else {
                            VwdTheme.semColors.lineFilled
                        },
                        thickness = 2.dp
                    )
                }
            }
        }
    }
}
