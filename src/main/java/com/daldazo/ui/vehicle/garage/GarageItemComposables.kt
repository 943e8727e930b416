package com.daldazo.ui.vehicle.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.utils.composables.SwipeableItem

/**
 * A garage row that can be swiped to the left to uncover its delete action (the tree's
 * [SwipeableItem]): the row closes again once another row is revealed ([revealedItemId] names the
 * open one), a swipe reports [item]'s id to [onReveal], and a tap on the row selects the vehicle.
 */
@Composable
fun SwipeableVehicleItem(
    revealedItemId: String?,
    onReveal: (String) -> Unit,
    item: GarageItem.Vehicle,
    needDivider: Boolean = true,
    onItemSelected: (GarageItem.Vehicle) -> Unit,
    onDeleteVehicle: (Vehicle) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SwipeableItem(
            revealedItemId = revealedItemId,
            itemId = item.id,
            onDeleteItem = { onDeleteVehicle(item.vehicle) },
            onRevealItem = { onReveal(item.id) },
        ) {
            GarageVehicleItem(item, onItemSelected)
        }
        if (needDivider) {
            Divider(color = VwdTheme.semColors.linePrimary)
        }
    }
}

/**
 * The content of one garage row: the vehicle's name, the user's role and the subtitle line; the
 * selected (pinned) vehicle carries a check mark. A tap hands the item to [onClick].
 */
@Composable
fun GarageVehicleItem(
    item: GarageItem.Vehicle,
    onClick: (GarageItem.Vehicle) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(VwdTheme.semColors.backgroundPrimary)
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        ) {
            Text(
                text = item.vehicle.displayName.ifEmpty { item.vehicle.model },
                color = VwdTheme.semColors.foregroundPrimary,
                style = VwdTheme.typography.vwdLabel16Regular,
                maxLines = 1,
            )
            Text(
                text = listOfNotNull(stringResource(item.roleName), item.subtitle).joinToString(" · "),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdLabel14Regular,
                maxLines = 1,
            )
        }
        if (item.isPinned) {
            Icon(
                painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_checkmark_24),
                contentDescription = null,
                tint = VwdTheme.semColors.accentPrimary,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
