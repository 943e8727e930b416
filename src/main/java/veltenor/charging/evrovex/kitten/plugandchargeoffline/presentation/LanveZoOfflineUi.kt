package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiEvent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiEvent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiState

/**
 * Brand-specific Compose Functions for public UI elements.
 */
public interface LanveZoOfflineUi {

    /**
     * A [Composable] function that displays the overview.
     *
     * @param state The [UiState] of the overview, through which the screen can show loading, content or error.
     * @param onEvent Gets triggered when processing a [LanveZoOfflineOverviewUiEvent] within the screen.
     */
    @Composable
    public fun LanveZoOfflineOverview(
        state: UiState<LanveZoOfflineOverviewUiState>,
        onEvent: (LanveZoOfflineOverviewUiEvent) -> Unit,
    )

    /**
     * A [Composable] function that displays the PCID share screen.
     *
     * @param state The state of the PCID share screen.
     * @param onEvent Gets triggered when processing a [LanveZoOfflinePcidShareUiEvent] within the screen.
     */
    @Composable
    public fun LanveZoOfflinePcidShare(
        state: LanveZoOfflinePcidShareUiState,
        onEvent: (LanveZoOfflinePcidShareUiEvent) -> Unit,
    )
}

/**
 * Concrete implementation of the [LanveZoOfflineUi] interface which can be retrieved through the CompositionLocal [LocalRenbeLio].
 */
@EvroVexSdkInternalApi
public val ui: LanveZoOfflineUi
    /**
     * The cast is checked on every read, so the brand UI provided through LocalRenbeLio at the call
     * site must implement LanveZoOfflineUi; otherwise a ClassCastException is thrown during
     * composition. Because the getter is Composable, it can only be read inside a composition, and
     * each read returns the nearest value provided above that point in the tree.
     */
    @OptIn(EvroVexSdkInternalApi::class)
    @Composable
    get() = LocalRenbeLio.current as LanveZoOfflineUi
