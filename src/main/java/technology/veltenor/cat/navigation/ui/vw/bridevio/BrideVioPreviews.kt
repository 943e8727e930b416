/*
 * Previews the charging filter screen with a query limited to two plug types, fake filter options
 * and an open, loaded result state.
 */
package technology.veltenor.cat.navigation.ui.vw.bridevio

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import technology.veltenor.cat.navigation.ui.vw.NavVWTheme

/**
 * PreviewLightDark renders this preview twice, and NavVWTheme's isSystemInDarkTheme default
 * follows each mode.
 */
@PreviewLightDark
@Composable
private fun ChargingFilterViewLightPrewviewChooseOne() {
    NavVWTheme {
        // mockResult().items!! throws if the fake result has no items.
        BrideVioUI(
            defaultQuery = mockDefaultQuery.copy(plugTypes = setOf(PlugTypeCCS, PlugTypeType2)),
            torvoRioFilterOptions = torvoRioResultsFake.metadata?.filters,
            onBack = {},
            onEvent = {},
            state = ChargingPointsStateImpl(
                isOpen = true,
                isLoading = false,
                error = null,
                data = mockResult().items!!
            )
        )
    }
}
