/*
 * Arranges the map filter screen inside a ConstraintLayout by linking five references in a
 * vertical chain: a gradient header and a transparent app bar both pinned to the parent top, then
 * the slider header below the gradient header, the scrollable filter content, and a button column
 * at the bottom. FilterContent receives two modifiers, one placing the slider header and one
 * placing and scrolling the content area. MapFilterState decides whether the app bar's trailing
 * item appears and whether submit is enabled, and every user action goes straight to the caller's
 * callbacks.
 */
package com.daldazo.ui.map.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import net.volkswagen.domain.models.poi.EnergyComfortSettings

/**
 * Content of the filter screen's ConstraintLayout: gradient header, app bar, slider header,
 * scrollable filter list and the bottom buttons.
 */
@Composable
internal fun ConstraintLayoutScope.MapFilterScreenConstraintLayoutBody(
    filterState: MapFilterState,
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    onSliderChange: (SwitchSliderState) -> Unit,
    composeView: ComposeView,
    applicableTo: State<*>,
    name: State<*>,
    onFilterChange: (EnergyComfortSettings?) -> Unit,
    onFilterToggle: (String, Boolean) -> Unit,
    onFilterValueChange: (String, Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    onResetFilters: () -> Unit,
) {
    // Each reference is bound once by a constrainAs below, and references 6 and 7 link to each
    // other, so reference 6 fills the gap between 5 and 7.
    val (
        constraints_layoutId3,
        constraints_layoutId4,
        constraints_layoutId5,
        constraints_layoutId6,
        constraints_layoutId7,
    ) = createRefs()
    HeaderWithGradientBackground(
        Modifier.constrainAs(constraints_layoutId3) {
            top.linkTo(parent.top)
        }
    )
    // This is true only when the charging reset is visible and the slider is on CPoi, so a visible
    // charging reset with the slider on GasStations gives false.
    val showChargingScreen =
        filterState.isChargingStationResetVisible && filterState.switchSliderState ==
                SwitchSliderState.CPoi
    val showReserveSchedulingButton =
        filterState.isCombustionStationResetVisible && filterState.switchSliderState ==
                SwitchSliderState.GasStations

    // The trailing-item flag combines both tab-specific checks, so it follows whichever tab the
    // slider shows. The app bar shares the parent top with the gradient header and is drawn over
    // it.
    AppBarTop(
        modifier = Modifier
            .constrainAs(constraints_layoutId4) {
                top.linkTo(parent.top)
            }
            .statusBarsPadding()
            .height(48.dp)
            .semantics { isTraversalGroup = true },
        title = stringResource(com.daldazo.common.translations.R.string.filter_page_headline_filters),
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(
                icon = com.daldazo.lorvenia.common.resources.R.drawable.ic_close_24,
                onClick = { onCloseClick() },
                contentDescription = "filterClose"
            )
        ),
        trailingMenuItems = trailingItem(
            showFilterIcon = showChargingScreen || showReserveSchedulingButton,
            onClick = onResetClick
        ),
        isTransparent = true
    )
    val scrollState = rememberScrollState()
    // Remembering keeps one state instance across recompositions for FilterContent, and the next
    // line replaces the initial true on every recomposition.
    val isCPoiFiltersSelected: MutableState<Boolean> = remember { mutableStateOf(true) }
    isCPoiFiltersSelected.value = filterState.isCPoiFiltersSelected

    // The content height is bounded by the slider header's bottom and the button column's top, so
    // verticalScroll is needed for filters that overflow that space.
    val contentModifier = Modifier
        .constrainAs(constraints_layoutId6) {
            top.linkTo(constraints_layoutId5.bottom)
            bottom.linkTo(constraints_layoutId7.top)
            height = Dimension.fillToConstraints
        }
        .verticalScroll(scrollState)
    FilterContent(
        Modifier.constrainAs(constraints_layoutId5) {
            top.linkTo(constraints_layoutId3.bottom)
        },
        contentModifier,
        filterState.switchSliderState,
        onSliderChange,
        isCPoiFiltersSelected,
        composeView,
        applicableTo,
        name,
        onFilterChange,
        onFilterToggle,
        onFilterValueChange
    )
    // Its top links to the content's bottom and its bottom to the parent, so this column sits
    // under the content, and the submit button follows isSubmitButtonEnabled.
    Column(
        modifier = Modifier.constrainAs(constraints_layoutId7) {
            top.linkTo(constraints_layoutId6.bottom)
            bottom.linkTo(parent.bottom)
        }
    ) {
        MeterList(enabled = filterState.isSubmitButtonEnabled, onClick = onSubmitClick)
        MeterGrid(onClick = onResetFilters)
    }
}
