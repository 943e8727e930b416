package com.daldazo.ui.vehicle.garage

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.VwdTheme
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Width of the delete action that a swipe to the left uncovers. */
private val DELETE_ACTION_WIDTH = 96.dp

/**
 * A garage row that can be swiped to the left to uncover its delete action. The row stays open
 * while [revealedItemId] names it; a swipe past half the action's width reports [item]'s id to
 * [onReveal], a shorter one springs back. A tap on the row selects the vehicle.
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
    val actionWidthPx = with(LocalDensity.current) { DELETE_ACTION_WIDTH.toPx() }
    val offsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val isRevealed = revealedItemId == item.id

    // Another row being opened (or the list being reset) closes this one.
    LaunchedEffect(isRevealed) {
        offsetX.animateTo(if (isRevealed) -actionWidthPx else 0f)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(DELETE_ACTION_WIDTH)
                    .height(72.dp)
                    .background(VwdTheme.semColors.criticalPrimary)
                    .clickable { onDeleteVehicle(item.vehicle) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.common_delete),
                    color = VwdTheme.semColors.backgroundPrimary,
                    style = VwdTheme.typography.vwdLabel14Regular,
                )
            }
            Box(
                modifier = Modifier
                    .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                    .draggable(
                        orientation = Orientation.Horizontal,
                        state = rememberDraggableState { delta ->
                            coroutineScope.launch {
                                offsetX.snapTo((offsetX.value + delta).coerceIn(-actionWidthPx, 0f))
                            }
                        },
                        onDragStopped = {
                            if (offsetX.value < -actionWidthPx / 2) {
                                offsetX.animateTo(-actionWidthPx)
                                onReveal(item.id)
                            } else {
                                offsetX.animateTo(0f)
                            }
                        },
                    ),
            ) {
                GarageVehicleItem(item, onItemSelected)
            }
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
