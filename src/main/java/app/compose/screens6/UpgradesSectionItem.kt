/*
 * Renders one full-width row of the upgrades section from the section state and a row index given
 * at construction, composed inside a lazy grid item when invoke is called.
 */
package app.compose.screens6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s24
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedHeader
import technology.veltenor.cat.alvebex.system.SectionTitle

// Full-width row of the upgrades section; index picks the title or the purchased header row.
class UpgradesSectionItem(
    val section: OverviewState.UpgradesSection,
    val index: Int
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope) {
    // Only index 0 gives the title; every other value, for example 1, 7 or -1, gives the purchased
    // header, and this section has no disclaimer row.
    when(index) {
      0 -> {
        // Marked as a heading for accessibility navigation, with the theme's horizontal screen
        // spacing and an s24 top gap.
        SectionTitle(Modifier.padding(start = VwdTheme.dimensions.screenHorizontalSpacing, top = s24, end = VwdTheme.dimensions.screenHorizontalSpacing).semantics { heading() }, section.sectionHeader);
      }
      else -> {
        // Uses the same padding as the title row, so both rows keep the screen's horizontal inset
        // and an s24 top gap.
        AlreadyPurchasedHeader(modifier = Modifier.padding(start = VwdTheme.dimensions.screenHorizontalSpacing, top = s24, end = VwdTheme.dimensions.screenHorizontalSpacing), title = section.purchasedHeader);
      }
    }
  }
}
