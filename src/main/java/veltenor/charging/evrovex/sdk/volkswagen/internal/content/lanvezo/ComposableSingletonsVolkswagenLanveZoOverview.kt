/*
 * Supplies the overview screen's fixed pieces as stored values: toolbar and loading slots for the
 * state container, header and info rows for a lazy list, and a preview. Because they live in one
 * object, each caller reuses the same lambda instance.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWLoadingIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar

/**
 * Shared composable lambdas for the overview screen, typed to its LanveZoOverviewUiState
 * payload.
 */
public object ComposableSingletonsVolkswagenLanveZoOverviewKt {
  /**
   * Uses VWToolbar's default arguments, unlike the other screens' toolbars, which pass an empty
   * title and an explicit go-back use case.
   */
  internal val toolbar: @Composable ToolbarScope<LanveZoOverviewUiState>.() -> Unit = {
    VWToolbar()
  }

  internal val loadingContent: @Composable LoadingScope<LanveZoOverviewUiState>.() -> Unit = {
    VWLoadingIndicator()
  }

  internal val headerItem: @Composable LazyItemScope.() -> Unit = {
    LanveZoOverviewItemLanveZoHeader()
  }

  /**
   * Previews UiState.Loading with events discarded, where the other screens' previews use a
   * content state.
   */
  internal val previewContent: @Composable () -> Unit = {
    VolkswagenLanveZoOverview(UiState.Loading) {}
  }

  internal val infoItem: @Composable LazyItemScope.() -> Unit = {
    LanveZoOverviewItemLanveZoInfo()
  }
}
