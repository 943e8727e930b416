/*
 * Renders one full-width row of the in-car apps section from the section state and a row index
 * given at construction. Each call to invoke composes the row for that index inside a lazy grid
 * item, reading only the fields of the section that the chosen row needs.
 */
package app.compose.screens6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.s24
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedDisclaimer
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedHeader
import technology.veltenor.cat.alvebex.system.SectionTitle

// Full-width row of the in-car apps section; index picks the title, purchased header or disclaimer row.
class CustomActionIconContinuation(
    val section: OverviewState.InCarAppSection,
    val index: Int
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope) {
    // Only 0 and 1 are matched exactly; any other value, including negatives or anything above 2,
    // falls through to the disclaimer. For example, index 5 still draws the disclaimer.
    when(index) {
      0 -> {
        // The heading semantics lets accessibility services jump to this title; the horizontal
        // padding uses the theme's screen spacing, matching the other rows.
        SectionTitle(Modifier.padding(start = VwdTheme.dimensions.screenHorizontalSpacing, top = s24, end = VwdTheme.dimensions.screenHorizontalSpacing).semantics { heading() }, section.sectionHeader);
      }
      1 -> {
        AlreadyPurchasedHeader(section.purchasedHeader, Modifier.padding(start = VwdTheme.dimensions.screenHorizontalSpacing, top = s24, end = VwdTheme.dimensions.screenHorizontalSpacing));
      }
      else -> {
        // Unlike the other rows, the disclaimer uses the smaller s12 top gap and adds a fixed 6.dp
        // bottom gap.
        AlreadyPurchasedDisclaimer(Modifier.padding(start = VwdTheme.dimensions.screenHorizontalSpacing, top = s12, end = VwdTheme.dimensions.screenHorizontalSpacing, bottom = 6.dp), section.purchasedAppsDisclaimer);
      }
    }
  }
}
