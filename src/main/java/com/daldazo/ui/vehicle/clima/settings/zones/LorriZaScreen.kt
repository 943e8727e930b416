package com.daldazo.ui.vehicle.clima.settings.zones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.common.resources.R as ResourcesR

/**
 * A screen to show the clima zones settings.
 *
 * @param viewState the view state
 * @param onToggleItemPressed a callback when an item is toggled
 * @param onUpPressed a UI callback when the user clicks the up button
 *
 */
@Composable
fun LorriZaScreen(
  viewState: LorriZaViewState,
  onUpPressed: () -> Unit,
  onToggleItemPressed: (ClimaZoneSettingItem.ToggleItem, Boolean) -> Unit,
) {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Modifier order matters here: the status bar inset is added outside the 48dp height, and the
    // background is drawn only inside that inset, so the status bar area stays uncoloured.
    AppBarTop(
      modifier = Modifier
        .statusBarsPadding()
        .height(48.dp)
        .background(VwdTheme.semColors.backgroundPrimary),
      leadingMenuItems = listOf(
        LeadingMenuItem.LeadingIcon(
          ResourcesR.drawable.ic_chevron_left_aligned_24,
          { onUpPressed() },
          CLIMA_ZONES_LEADING_TAG,
        ),
      ),
      title = stringResource(R.string.common_airconditionedzones),
    )

    Spacer(Modifier.height(20.dp))

    LazyColumn {
      itemsIndexed(viewState.items) { index, item ->
        if (item is ClimaZoneSettingItem.ToggleItem) {
          ToggleItemRow(item, onToggleItemPressed)
          // no divider after the last item
          if (index < viewState.items.size - 1) {
            // The index counts info items as well, so a toggle followed by an info item still gets
            // a divider; only a toggle that is last in the whole list has none.
            Divider(
              modifier = Modifier.padding(horizontal = 20.dp),
              color = VwdTheme.semColors.linePrimary,
            )
          }
        }
        // Items that are neither a toggle nor an info item render nothing.
        if (item is ClimaZoneSettingItem.InfoItem) {
          Text(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            text = item.info,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdBody16Regular,
          )
        }
      }
    }
  }
}

/**
 * A list item for displaying a toggle item in a vertical list.
 *
 * @param item to display
 * @param onToggleItemPressed a callback when an item is toggled
 *
 */
@Composable
fun ToggleItemRow(
  item: ClimaZoneSettingItem.ToggleItem,
  onToggleItemPressed: (ClimaZoneSettingItem.ToggleItem, Boolean) -> Unit,
) {

  // The switch and a press on the row both report the wanted new value. The switch shows only
  // item.isChecked, so it changes only once a new view state arrives.
  ListItem(
    modifier = Modifier.padding(horizontal = 20.dp),
    trailing = {
      Switch(
        checked = item.isChecked,
        onCheckedChange = { onToggleItemPressed(item, it) },
      )
    },
    onClick = { onToggleItemPressed(item, !item.isChecked) },
    mainContent = { Text(text = item.title) },
  )
}

/**
 * Clima zones leading tag
 */
const val CLIMA_ZONES_LEADING_TAG: String = "climatisationZonesLeading"
