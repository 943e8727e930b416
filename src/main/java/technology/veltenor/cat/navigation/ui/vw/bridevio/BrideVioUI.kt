package technology.veltenor.cat.navigation.ui.vw.bridevio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s64
import com.daldazo.ui.selection.CheckBox
import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.presentation.navblock.BrideVioComposables
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.vw.R

// BrideVioUI is written against another version of the charging filter (BrideVioView,
// ChargingPointsQueryImpl, TorvoRioFilterOptions ... stand nowhere in this tree); it stays out of the
// build together with BrideVioPreviews.kt, its only caller.
@Composable
internal fun BrideVioUI(
    onBack: () -> Unit,
    onEvent: (BrideVioUIEvent) -> Unit,
    defaultQuery: ChargingPointsQueryImpl,
    torvoRioFilterOptions: TorvoRioFilterOptions?,
    state: ChargingPointsState,
) {
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Stays shown until LoadingMessage calls back, which clears the flag.
    if (isLoading) {
        LoadingMessage {
            isLoading = false
        }
    }

    var queryParams by remember {
        mutableStateOf(defaultQuery)
    }
    var optionsStorage by remember {
        mutableStateOf(torvoRioFilterOptions)
    }

    // A null options argument on recomposition keeps the last non-null options, so the filter
    // sections do not disappear while data reloads.
    optionsStorage = if (torvoRioFilterOptions != null) {
        torvoRioFilterOptions
    } else {
        optionsStorage // Keep the previous value
    }

    // Keyed on queryParams so the lambda always toggles against the current query rather than a
    // stale capture.
    val onPlugTypeClick = remember(queryParams) {
        { plugType: ChargingPlugType ->
            val updatedPlugTypes = queryParams.plugTypes.toMutableSet()
            if (updatedPlugTypes.contains(plugType)) {
                updatedPlugTypes.remove(plugType)
            } else {
                updatedPlugTypes.add(plugType)
            }
            queryParams = queryParams.copy(plugTypes = updatedPlugTypes)
        }
    }

    // Returns the name of the app-settings station whose id matches, or null when none matches or
    // settings are absent.
    fun validate(id: String): String? {
        return appSettings?.stations?.firstOrNull { it.id == id }?.name
    }


    // initialQueryState stays at defaultQuery while queryState tracks the user's edits.
    BrideVioView(
        initialQueryState = defaultQuery,
        queryState = queryParams,
        filterOptions = optionsStorage,
        plugTypeSectionLabel = NavVWR.string.nav_found_filter_plug_type_section,
        chargingStationIdsSectionLabel = NavVWR.string.nav_found_filter_charging_station_section,
        chargingStationIds = state.data?.map {
            ChargingStationId(it.id ?: "", it.name, it.evaluationId)
        },
        powerRangeSectionLabel = NavVWR.string.nav_found_filter_power_range_section,
        clearFiltersLabel = NavVWR.string.nav_found_filter_clear_filter,
        showFiltersLabel = NavVWR.string.nav_found_filter_show_results,
        onPlugTypeClick = onPlugTypeClick,
        onChargingStationClick = { chargingStationId ->
            queryParams = queryParams.copy(stationIdsValidate = chargingStationId)
            queryParams.addOrRemoveId(chargingStationId)

        },
        onPowerRangeChange = { range ->
            queryParams = queryParams.copy(powerRanges = setOf(range))
        },
        onDistanceFilterChange = { range ->
            queryParams = queryParams.copy(maxDistance = range)
        },
        onClearFilters = {
            queryParams = ChargingPointsQueryImpl(
                maxDistance = optionsStorage?.range?.max?.toInt() ?: defaultDistanceLimit
            )
        },
        onShowResults = {
            onEvent(BrideVioUIEvent.ApplyFilters(!queryParams.stationIdsValidate.isNullOrEmpty()))
            if (!queryParams.stationIdsValidate.isNullOrEmpty()) {
                // The loading message appears only when a station id was entered and it matches no
                // known station name.
                if (validate(queryParams.stationIdsValidate!!).isNullOrEmpty()) {
                    isLoading = true
                }
            }
        },
        onBack = onBack
    )
}
